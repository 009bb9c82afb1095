package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns the SDK's asynchronous message list answer into a blocking one: the messages (or the error)
 * are stored in the references and the waiting thread's latch is released.
 */
public final class LatchCallback implements CompletionCallback {
    public final AtomicReference<Exception> error;
    public final AtomicReference<List<BaseMessage>> result;
    public final CountDownLatch latch;

    public LatchCallback(AtomicReference<Exception> error, AtomicReference<List<BaseMessage>> result, CountDownLatch latch) {
        this.error = error;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onResult(List<BaseMessage> messages, ApiException e) {
        try {
            if (e != null) {
                error.set(e);
            } else {
                result.set(messages);
            }
        } finally {
            latch.countDown();
        }
    }
}
