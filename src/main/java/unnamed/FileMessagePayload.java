/*
 * Request for sending a file message. The superclass receives the FILE command type and the fields
 * shared by all messages, and this class keeps the file's own details plus access info. toJson2
 * extends the base JSON object with those file fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class FileMessagePayload extends MessageSendRequest {
    public final String url;
    public final String name;
    public final String type;
    public final int size;
    public final String thumbnails;
    public final boolean requireAuth;
    public final AccessInfo accessInfo;

    public FileMessagePayload(
            @Nullable String pendingMessageId, long bypassConfirmationAndSave, @NonNull String channelUrl,
            @Nullable String url, @Nullable String name, @Nullable String type, int size,
            @Nullable String channelData, @Nullable String message, @Nullable String thumbnails,
            boolean requireAuth, @Nullable MentionType messageScope, @Nullable List<String> nextPageToken,
            @Nullable SuppressionMode payloadString, @Nullable List<MessageMetaArray> messageIdsUndeletable,
            @Nullable FileUploadResult infoFlagsActuallySet, boolean messageChangeLogs, @Nullable AccessInfo accessInfo) {
        // Passes CommandType.FILE and the shared fields upward; the last argument is null, while
        // accessInfo is kept here and returned by getAccessInfo.
        super(CommandType.FILE, pendingMessageId, bypassConfirmationAndSave, channelUrl, channelData, message, messageScope, nextPageToken, payloadString, messageIdsUndeletable, infoFlagsActuallySet, messageChangeLogs, null);
        this.url = url;
        this.name = name;
        this.type = type;
        this.size = size;
        this.thumbnails = thumbnails;
        this.requireAuth = requireAuth;
        this.accessInfo = accessInfo;
    }

    @Nullable
    @Override
    public AccessInfo getAccessInfo() {
        return this.accessInfo;
    }

    @NonNull
    @Override
    public JsonObject2 toJson2() {
        // Starts from the base toJson output and adds the file fields to that same object, so the
        // common message fields are included too.
        final JsonObject2 json = this.toJson();

        ViewTextHelper.putValue(json, "url", this.url);
        ViewTextHelper.putValue(json, "name", this.name);
        ViewTextHelper.putValue(json, "type", this.type);
        // size is written every time, even when it is zero.
        json.addNumberProperty("size", this.size);
        // thumbnails holds JSON text, which is parsed and stored as a nested element rather than a
        // string; the key is left out when the text is null.
        if (this.thumbnails != null) {
            final JsonElement2 thumbnailsJson = JsonParser.parse(this.thumbnails);
            json.members.put("thumbnails", thumbnailsJson);
        }
        final Boolean requireAuth = this.requireAuth;
        // require_auth is written only when the flag is true, so a false flag leaves the key
        // absent.
        if (this.requireAuth) {
            ViewTextHelper.putValue(json, "require_auth", requireAuth);
        }

        return json;
    }

}
