package unnamed;

import java.util.List;

/**
 * Stands in for an R8-merged static helper holder of the first commit; here the chat SDK's helpers
 * that read the time range a list of messages spans (other members belong to other areas).
 */
public final class RevenueStatRenderer {
    private RevenueStatRenderer() {
    }

    /** The smallest createdAt of the messages; Long.MAX_VALUE for an empty list. */
    public static long oldestCreatedAt(List<? extends BaseMessage> messages) {
        long oldest = Long.MAX_VALUE;
        for (BaseMessage message : messages) {
            oldest = Math.min(oldest, message.createdAt);
        }
        return oldest;
    }

    /** The largest createdAt of the messages; 0 for an empty list. */
    public static long latestCreatedAt(List<? extends BaseMessage> messages) {
        long latest = 0L;
        for (BaseMessage message : messages) {
            latest = Math.max(latest, message.createdAt);
        }
        return latest;
    }

    public static long firstTimestamp(List<? extends BaseMessage> messages) {
        return oldestCreatedAt(messages);
    }

    public static long lastTimestamp(List<? extends BaseMessage> messages) {
        return latestCreatedAt(messages);
    }
}
