/* Stand-in for the chat SDK's open channel list handler (a lambda of the UI kit's open channel list), which is not served. */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands one page of open channels (or the error) to a caller waiting on latch: the result goes
 * to the references, then the latch is released.
 */
public final class ListResultCallback {
    public final AtomicReference<List<OpenChannel>> result;
    public final AtomicReference<ApiException> error;
    public final CountDownLatch latch;

    public ListResultCallback(AtomicReference<List<OpenChannel>> result, AtomicReference<ApiException> error, CountDownLatch latch) {
        this.result = result;
        this.error = error;
        this.latch = latch;
    }

    public void onResult(List<OpenChannel> channels, ApiException e) {
        try {
            result.set(channels);
            error.set(e);
        } finally {
            latch.countDown();
        }
    }
}
