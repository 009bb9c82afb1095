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
    /** What the event tells, from its category. */
    public final UserEventType type;
    /** The first user of the event (the blocker of a block event), or null. */
    public final kotlin.Lazy<User2> user1;
    /** The second user of the event (the blocked user of a block event), or null. */
    public final kotlin.Lazy<User2> user2;

    public ContextStore(SdkClient context, JsonObject2 json) {
        this.context = context;
        JsonObject2 obj = json != null ? json : new JsonObject2();
        this.category = SdkJson.intValue(obj, "cat", 0);
        JsonObject2 body = SdkJson.object(obj, "data");
        this.data = body != null ? body : new JsonObject2();
        this.ts = SdkJson.longValue(obj, "ts", 0L);
        this.type = UserEventType.fromCategory(category);
        this.user1 = kotlin.LazyKt.lazy(() -> userOf("blocker"));
        this.user2 = kotlin.LazyKt.lazy(() -> userOf("blockee"));
    }

    private User2 userOf(String key) {
        JsonObject2 obj = SdkJson.object(data, key);
        return obj == null ? null : new User2(context, obj);
    }

    @Override
    public String toString() {
        return "UserEvent{category=" + category + ", data=" + data + ", ts=" + ts + '}';
    }
}
