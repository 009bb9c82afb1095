/*
 * Forwards a finished result to a listener on the given executor, but only when the result was
 * canceled and a listener is still set.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionForwarder<TResult>
implements ResultListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public TaskListener listener;

    public TaskCompletionForwarder(Executor executor, TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(ListenableResult<TResult> listenableResult) {
        if (!listenableResult.isCanceled()) {
            return;
        }
        // Only the null check is done under the lock. The notifier is handed to the executor after
        // the lock is released.
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new ListenerNotifier(this, 1));
    }
}
