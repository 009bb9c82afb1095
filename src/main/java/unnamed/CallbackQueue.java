/*
 * Hands queued items to callbackInvoker exactly once. invokeAll drains the list under the lock,
 * then passes each item from the snapshot to the invoker in list order. Every later call returns
 * at once.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class CallbackQueue<T> {
    public final Function1<T, Unit> callbackInvoker;
    public final Function0<Boolean> condition;
    public boolean drained;
    public final List<T> items;
    public final ReentrantLock lock;

    public CallbackQueue(Function1 function1, Function0 action, int flags) {
        Intrinsics.requireNonNullParam(function1, "callbackInvoker");
        this.callbackInvoker = function1;
        this.condition = null;
        this.lock = new ReentrantLock();
        this.items = new ArrayList();
    }

    public final void invokeAll() {
        // Fast path that skips the lock once the queue has been drained.
        if (this.drained) {
            return;
        }
        Lock queueLock = this.lock;
        queueLock.lock();
        Iterable<T> copyOf;
        try {
            // Checked again under the lock, so when two callers race only one drains and the other
            // returns.
            if (this.drained) {
                return;
            }
            this.drained = true;
            // Snapshot first, then clear, so the loop below walks a private copy and later changes
            // to items do not touch it.
            copyOf = CollectionsKt.toList(this.items);
            this.items.clear();
        } finally {
            queueLock.unlock();
        }
        // Callbacks run outside the lock.
        Function1<T, Unit> function1 = this.callbackInvoker;
        for (T invoke : copyOf) {
            function1.invoke(invoke);
        }
    }
}
