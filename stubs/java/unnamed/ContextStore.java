package unnamed;

/**
 * Stand-in for the chat SDK's user event (USEV command), which is not served: an event about users
 * (blocked, unblocked, friend discovery, ...) with its category code, data and time.
 */
public final class ContextStore {
    public final SdkClient context;
    public final int category;
    public final JsonObject2 data;
    public final long ts;

    public ContextStore(SdkClient context, JsonObject2 json) {
        this.context = context;
        JsonObject2 obj = json != null ? json : new JsonObject2();
        this.category = SdkJson.intValue(obj, "cat", 0);
        JsonObject2 body = SdkJson.object(obj, "data");
        this.data = body != null ? body : new JsonObject2();
        this.ts = SdkJson.longValue(obj, "ts", 0L);
    }

    @Override
    public String toString() {
        return "UserEvent{category=" + category + ", data=" + data + ", ts=" + ts + '}';
    }
}
