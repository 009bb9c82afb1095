package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the handler of the first
 * change-log page its pager asks for (by timestamp). It records the error, or adds the updated
 * messages and deleted ids to the run's lists and keeps the next token and whether more remain;
 * then it releases the waiting run.
 */
public class FirstFetchCallback implements MessageChangeLogsCallback {
    public final AtomicReference errorRef;
    public final ChangeLogRequest.Callback callback;
    public final AtomicReference tokenRef;
    public final AtomicBoolean hasMore;
    public final List<BaseMessage> updated;
    public final List<Long> deletedIds;
    public final CountDownLatch latch;

    public FirstFetchCallback(AtomicReference errorRef, ChangeLogRequest.Callback callback, AtomicReference tokenRef,
                              AtomicBoolean hasMore, List<BaseMessage> updated, List<Long> deletedIds,
                              CountDownLatch latch) {
        this.errorRef = errorRef;
        this.callback = callback;
        this.tokenRef = tokenRef;
        this.hasMore = hasMore;
        this.updated = updated;
        this.deletedIds = deletedIds;
        this.latch = latch;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(List<BaseMessage> updatedMessages, List<Long> deletedMessageIds, boolean hasMore,
                         String token, ApiException e) {
        try {
            if (e != null) {
                errorRef.set(e);
                return;
            }
            if (updatedMessages != null) {
                updated.addAll(updatedMessages);
            }
            if (deletedMessageIds != null) {
                deletedIds.addAll(deletedMessageIds);
            }
            this.hasMore.set(hasMore);
            tokenRef.set(token);
        } finally {
            latch.countDown();
        }
    }
}
