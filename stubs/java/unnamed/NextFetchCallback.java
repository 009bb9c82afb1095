package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the handler of each
 * further change-log page its pager asks for (by token); it keeps the page as FirstFetchCallback
 * does.
 */
public final class NextFetchCallback extends FirstFetchCallback {
    public NextFetchCallback(AtomicReference errorRef, ChangeLogRequest.Callback callback, AtomicReference tokenRef,
                             AtomicBoolean hasMore, List<BaseMessage> updated, List<Long> deletedIds,
                             CountDownLatch latch) {
        super(errorRef, callback, tokenRef, hasMore, updated, deletedIds, latch);
    }
}
