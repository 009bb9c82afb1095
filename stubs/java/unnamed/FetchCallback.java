package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for a lambda of the chat SDK, which is not served: the completion of a blocking call
 * (kind 1: an open channel re-entered after a reconnect) stores the error, if any, in the holder and
 * opens the latch the caller waits on.
 */
public final class FetchCallback implements CompletionHandler {
    public final ErrorHolder errorHolder;
    public final CountDownLatch latch;
    public final int kind;

    public FetchCallback(ErrorHolder errorHolder, CountDownLatch latch, int kind) {
        this.errorHolder = errorHolder;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void onResult(ApiException e) {
        errorHolder.value = e;
        latch.countDown();
    }
}
