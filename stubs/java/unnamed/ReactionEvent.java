package unnamed;

/**
 * Stand-in for the chat SDK's ReactionEvent (com.sendbird.android.message), which is not served: a
 * user added or removed a reaction (key) on a message.
 */
public final class ReactionEvent {
    public final long messageId;
    public final String key;
    public final String userId;
    /** True when the reaction was added, false when it was removed. */
    public final boolean added;
    public final long updatedAt;

    public ReactionEvent(JsonObject2 obj) {
        messageId = SdkJson.longValue(obj, "msg_id", 0L);
        key = SdkJson.string(obj, "reaction", "");
        userId = SdkJson.string(obj, "user_id", "");
        added = "ADD".equalsIgnoreCase(SdkJson.string(obj, "operation", "ADD"));
        updatedAt = SdkJson.longValue(obj, "updated_at", 0L);
    }

    public long getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "ReactionEvent{messageId=" + messageId + ", key='" + key + "', userId='" + userId + "', added=" + added + ", updatedAt=" + updatedAt + "}";
    }
}
