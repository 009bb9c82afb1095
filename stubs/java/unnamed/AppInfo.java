package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat SDK's AppInfo, which is not served: the application settings the server
 * sends with a LOGI (emoji hash, upload size limit, reactions, premium features, attributes).
 */
public final class AppInfo {
    public String emojiHash = "";
    public long fileUploadSizeLimit = Long.MAX_VALUE;
    public boolean useReaction;
    public final List<String> premiumFeatureList = new ArrayList<>();
    public final List<String> applicationAttributes = new ArrayList<>();
    public boolean disableSupergroupMack;

    /** No delivery receipt is sent for super group channel messages. */
    public boolean getSkipDeliveryReceipt() {
        return disableSupergroupMack;
    }
    public String sessionToken;

    public AppInfo(JsonElement2 element) {
        if (!(element instanceof JsonObject2)) {
            return;
        }
        JsonObject2 obj = (JsonObject2) element;
        emojiHash = SdkJson.string(obj, "emoji_hash", emojiHash);
        // The server sends the limit in megabytes.
        long limitMb = SdkJson.longValue(obj, "file_upload_size_limit", -1);
        if (limitMb >= 0) {
            fileUploadSizeLimit = limitMb * 1024 * 1024;
        }
        useReaction = SdkJson.bool(obj, "use_reaction", false);
        readStrings(SdkJson.array(obj, "premium_feature_list"), premiumFeatureList);
        readStrings(SdkJson.array(obj, "application_attributes"), applicationAttributes);
        disableSupergroupMack = SdkJson.bool(obj, "disable_supergroup_mack", false);
    }

    private static void readStrings(JsonArrayWrapper array, List<String> into) {
        if (array == null) {
            return;
        }
        for (JsonElement2 element : array) {
            if (element instanceof JsonPrimitive) {
                into.add(element.getAsString());
            }
        }
    }

    public long getUploadSizeLimit() {
        return fileUploadSizeLimit;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
