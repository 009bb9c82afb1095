package unnamed;

/**
 * Stand-in for the chat SDK's OGMetaData (com.sendbird.android.message), which is not served: the
 * Open Graph preview of the link in a message (its og:title, og:url, og:description).
 */
public class OGMetaData {
    public String title;
    public String url;
    public String description;

    public OGMetaData(String title, String url, String description) {
        this.title = title;
        this.url = url;
        this.description = description;
    }

    /** Reads the og:title, og:url and og:description of a message's og_tag object. */
    public static OGMetaData fromJson(JsonObject2 obj) {
        if (obj == null) {
            return null;
        }
        return new OGMetaData(SdkJson.string(obj, "og:title", null), SdkJson.string(obj, "og:url", null), SdkJson.string(obj, "og:description", null));
    }
}
