package unnamed;

import java.util.Map;

/**
 * Stand-in for the chat SDK's message plugin (not served): a vendor's extension of a user message
 * ("plugins": type, vendor and its detail object), kept as the server sent it.
 */
public final class PollOption {
    public final String type;
    public final String vendor;
    public final JsonObject2 detail;

    public PollOption(String type, String vendor, JsonObject2 detail) {
        this.type = type;
        this.vendor = vendor;
        this.detail = detail;
    }

    /** The plugin an element of "plugins" holds (an element that is no object gives an empty one). */
    public static PollOption fromJson(JsonElement2 element) {
        JsonObject2 obj = element instanceof JsonObject2 ? (JsonObject2) element : new JsonObject2();
        JsonObject2 detail = SdkJson.object(obj, "detail");
        return new PollOption(SdkJson.string(obj, "type", ""), SdkJson.string(obj, "vendor", ""),
                detail == null ? new JsonObject2() : detail);
    }

    public JsonObject2 toJson() {
        JsonObject2 obj = new JsonObject2();
        obj.addStringProperty("type", type);
        obj.addStringProperty("vendor", vendor);
        obj.add("detail", detail);
        return obj;
    }

    @Override
    public String toString() {
        return "Plugin{type='" + type + "', vendor='" + vendor + "', detail=" + detail + '}';
    }
}
