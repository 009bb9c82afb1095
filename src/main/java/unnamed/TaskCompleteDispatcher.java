/*
 * Forwards a completion result to its listener through the given executor. The listener field is
 * read under the lock, and when it is null the result is dropped; otherwise a DispatchRunnable
 * carrying this dispatcher and the result is handed to the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompleteDispatcher<TResult> implements TaskSource<TResult> {
    public final Object lock;
    public final Executor executor;
    public OnCompleteListener<TResult> onCompleteListener;

    public TaskCompleteDispatcher(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.lock = new Object();
        this.executor = executor;
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public final void dispatchComplete(ConnectionResult<TResult> result) {
        synchronized (this.lock) {
            if (this.onCompleteListener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, result, 6, null));
    }
}
