/*
 * Limits how many of its workers can run on a base dispatcher at the same time. Dispatched tasks
 * go into a lock-free queue. This object is then sent to the base as a worker only when a slot
 * below maxWorkers can be reserved. Each worker drains the queue, re-dispatches itself after a
 * batch of 16 when the base asks for it, and gives up its slot only when the queue is empty.
 * runningWorkers is changed only under the lock.
 */
package unnamed;

public final class LimitedParallelDispatcher extends DispatcherBase implements Runnable, DelaySupport {
    public final DispatcherBase base;
    public final DelaySupport fallback;
    public final int maxWorkers;
    public final Object lock = new Object();
    public final LockFreeQueue<Runnable> queue = new LockFreeQueue<>(false);
    private volatile int runningWorkers = 0;

    public LimitedParallelDispatcher(DispatcherBase dispatcher, int i) {
        this.base = dispatcher;
        this.maxWorkers = i;
        DelaySupport delay = dispatcher instanceof DelaySupport ? (DelaySupport) dispatcher : null;
        // Delay support comes from the base when the base implements it, and from DefaultDelay
        // otherwise.
        this.fallback = delay == null ? DefaultDelay.INSTANCE : delay;
    }

    /**
     * Claims a worker slot under the lock. For example, with maxWorkers 2 and two workers running,
     * this returns false, and the new task waits in the queue for a running worker.
     */
    public final boolean tryReserveWorker() {
        synchronized (this.lock) {
            if (this.runningWorkers >= this.maxWorkers) {
                return false;
            }
            this.runningWorkers++;
            return true;
        }
    }

    @Override // unnamed.DispatcherBase
    public final void dispatch(ExecutionContext executionContext, Runnable runnable) {
        this.queue.add(runnable);
        // The task is queued before the check, so a worker that is already running will pick it up
        // even if no new worker starts. The volatile read is only a quick filter; tryReserveWorker
        // checks again under the lock.
        if (this.runningWorkers < this.maxWorkers && tryReserveWorker()) {
            this.base.dispatch(this, this);
        }
    }

    @Override // unnamed.DispatcherBase
    public final void dispatchDeferred(ExecutionContext executionContext, Runnable runnable) {
        this.queue.add(runnable);
        if (this.runningWorkers < this.maxWorkers && tryReserveWorker()) {
            this.base.dispatchDeferred(this, this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        while (true) {
            int i = 0;
            while (true) {
                Runnable task = this.queue.poll();
                if (task == null) {
                    break;
                }
                try {
                    task.run();
                } catch (Throwable th) {
                    // A throwing task is reported to the coroutine exception handler, and the
                    // worker goes on to the next task.
                    MiscUtils.handleCoroutineException(EmptyExecutionContext.INSTANCE, th);
                }
                // After a batch of tasks, hand the worker back to the base dispatcher if it asks for it
                if (++i >= 16 && this.base.needsDispatch(this)) {
                    // When the worker yields, its slot stays reserved, because it re-dispatches
                    // itself instead of decrementing runningWorkers.
                    this.base.dispatchDeferred(this, this);
                    return;
                }
            }
            // The slot is released and the queue checked under the same lock that dispatch
            // reserves under. So a task added after the last poll, whose dispatch found no free
            // slot, is still picked up: the worker takes the slot back and loops again.
            synchronized (this.lock) {
                this.runningWorkers--;
                if (this.queue.size() == 0) {
                    return;
                }
                this.runningWorkers++;
            }
        }
    }
}
