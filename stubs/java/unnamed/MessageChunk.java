package unnamed;

/**
 * Stand-in for the chat SDK's MessageChunk, which is not served: the time range [oldest, latest] of
 * a channel's messages the local cache holds without gaps, and whether everything before it has
 * been synced (prevSyncDone).
 */
public final class MessageChunk {
    public long oldest;
    public long latest;
    public boolean prevSyncDone;

    public MessageChunk(long oldest, long latest, boolean prevSyncDone) {
        this.oldest = oldest;
        this.latest = latest;
        this.prevSyncDone = prevSyncDone;
    }

    /** Where a sync toward older messages starts. */
    public long getPrevTs() {
        return oldest;
    }

    /** Where a sync toward newer messages starts. */
    public long getNextTs() {
        return latest;
    }

    public boolean contains(long ts) {
        return oldest <= ts && ts <= latest;
    }

    /** Widens this chunk to cover other when the two touch or overlap; true when it changed. */
    public synchronized boolean merge(MessageChunk other) {
        if (other == null || other.latest < oldest || other.oldest > latest) {
            return false;
        }
        boolean changed = false;
        if (other.oldest < oldest) {
            oldest = other.oldest;
            prevSyncDone = other.prevSyncDone;
            changed = true;
        }
        if (other.latest > latest) {
            latest = other.latest;
            changed = true;
        }
        return changed;
    }

    public String describe() {
        return "[" + oldest + "-" + latest + "], prevSyncDone: " + prevSyncDone;
    }

    @Override
    public String toString() {
        return "MessageChunk(range=" + describe() + ')';
    }

    /** The oldest time the chunk covers. */
    public long getMinTs() {
        return oldest;
    }

    /** The latest time the chunk covers. */
    public long getMaxTs() {
        return latest;
    }

    /** Whether every one of messages lies in the chunk (true for none). */
    public boolean covers(java.util.List<? extends BaseMessage> messages) {
        for (BaseMessage message : messages) {
            if (!contains(message.createdAt)) {
                return false;
            }
        }
        return true;
    }
}
