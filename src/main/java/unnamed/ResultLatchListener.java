/*
 * Bridges a callback to a waiting thread: each result stores the user and any error into shared
 * atomic references, then counts the latch down so a thread blocked on it can read them.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultLatchListener implements Receiver {
    public final AtomicReference userRef;
    public final AtomicReference errorRef;
    public final CountDownLatch latch;

    public ResultLatchListener(AtomicReference userRef, AtomicReference errorRef, CountDownLatch latch) {
        this.userRef = userRef;
        this.errorRef = errorRef;
        this.latch = latch;
    }

    @Override
    public final void onReceive(User2 user, ApiException error) {
        AtomicReference userReference = this.userRef;
        AtomicReference errorReference = this.errorRef;
        CountDownLatch countDownLatch = this.latch;
        userReference.set(user);
        // A null error leaves errorRef as it was, so an error set earlier is kept.
        if (error != null) {
            errorReference.set(error);
        }
        // Counting down last makes the stored values visible before a waiting thread wakes.
        countDownLatch.countDown();
    }
}
