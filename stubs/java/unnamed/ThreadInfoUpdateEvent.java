/*
 * Unlike the chat SDK's public class, which gives the thread's counts through a ThreadInfo object,
 * this stub keeps them as flat fields.
 */
package unnamed;

/**
 * Stand-in for the chat SDK's ThreadInfoUpdateEvent (com.sendbird.android.message), which is not
 * served: the reply count of a message's thread changed.
 */
public final class ThreadInfoUpdateEvent {
    public final String channelUrl;
    public final long messageId;
    public final int replyCount;
    public final long lastRepliedAt;
    public final long updatedAt;

    public ThreadInfoUpdateEvent(SdkClient context, JsonObject2 obj) {
        channelUrl = SdkJson.string(obj, "channel_url", "");
        messageId = SdkJson.longValue(obj, "root_message_id", SdkJson.longValue(obj, "parent_message_id", 0L));
        JsonObject2 threadInfo = SdkJson.object(obj, "thread_info");
        replyCount = SdkJson.intValue(threadInfo, "reply_count", 0);
        lastRepliedAt = SdkJson.longValue(threadInfo, "last_replied_at", 0L);
        updatedAt = SdkJson.longValue(threadInfo, "updated_at", 0L);
    }

    public long getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "ThreadInfoUpdateEvent{channelUrl='" + channelUrl + "', messageId=" + messageId + ", replyCount=" + replyCount + "}";
    }
}
