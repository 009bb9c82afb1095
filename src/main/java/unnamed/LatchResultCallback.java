/*
 * Hands an asynchronous list result to a waiting thread: onResult stores the list and the
 * exception in the two shared AtomicReferences and then counts down the shared latch. Because both
 * stores come before countDown, a thread returning from await on that latch sees both values.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LatchResultCallback implements ListResultHandler {
    public final AtomicReference listRef;
    public final AtomicReference valueRef;
    public final CountDownLatch latch;

    public LatchResultCallback(AtomicReference atomicReference, AtomicReference atomicReference2, CountDownLatch countDownLatch) {
        this.listRef = atomicReference;
        this.valueRef = atomicReference2;
        this.latch = countDownLatch;
    }

    @Override
    public final void onResult(List list, ApiException exception) {
        AtomicReference listRef = this.listRef;
        AtomicReference valueRef = this.valueRef;
        CountDownLatch latch = this.latch;
        listRef.set(list);
        valueRef.set(exception);
        latch.countDown();
    }
}
