package unnamed;

import java.util.List;

/**
 * The messages the huge gap check brought back around the gap, whether more lie beyond them on
 * each side, and what storing them in the cache did.
 */
public final class PageResult {
    public final List<BaseMessage> previousMessages;
    public final List<BaseMessage> nextMessages;
    public final boolean hasMorePrevious;
    public final boolean hasMoreNext;
    public final List<StatusEvent> upsertResults;

    public PageResult(List<BaseMessage> previousMessages, List<BaseMessage> nextMessages, boolean hasMorePrevious, boolean hasMoreNext,
            List<StatusEvent> upsertResults) {
        this.previousMessages = previousMessages;
        this.nextMessages = nextMessages;
        this.hasMorePrevious = hasMorePrevious;
        this.hasMoreNext = hasMoreNext;
        this.upsertResults = upsertResults;
    }
}
