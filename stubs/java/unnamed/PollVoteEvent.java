package unnamed;

/**
 * Stand-in for the chat SDK's PollVoteEvent (com.sendbird.android.poll), which is not served: the
 * vote counts of a poll on a message changed; the server's JSON is kept for the poll cache.
 */
public final class PollVoteEvent {
    public final long pollId;
    public final long messageId;
    public final JsonObject2 json;

    public PollVoteEvent(long pollId, long messageId, JsonObject2 json) {
        this.pollId = pollId;
        this.messageId = messageId;
        this.json = json;
    }

    public long getPollId() {
        return pollId;
    }

    public long getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "PollVoteEvent{pollId=" + pollId + ", messageId=" + messageId + "}";
    }
}
