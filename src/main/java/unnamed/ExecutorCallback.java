/*
 * Hands connection results to a target by posting a ServiceTask on the given executor. The mode
 * set by the chosen constructor picks the path. Mode 0 posts every result as task kind 1. Mode 1
 * posts only successful results as kind 2, and only while the target, checked under the lock, is
 * non-null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.Executor;

public final class ExecutorCallback implements TaskSource
{
	public final Executor executor;

	public final Object lock;

	/**
	 * Not final; in mode 1 a null target makes onResult drop results.
	 */
	public Object target;
	// 0: always dispatch; 1: dispatch only on success while a listener is set.
	public final int mode;

    public ExecutorCallback(Executor executor, ResultProcessor lock, ResultCallback6 targetListener)
	{
	    this.mode = 0;
		this.executor = executor;
		this.lock = lock;
		this.target = targetListener;
	}

	public ExecutorCallback(Executor executor, SuccessListener targetLooper) {
	    this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = targetLooper;
    }

    @Override
	public final void onResult(ConnectionResult result)
	{
	    switch (this.mode) {
            case 0:
                this.executor.execute(new ServiceTask(this, result, 1, null));
                return;
            default:
                if (result.isSuccess()) {
                    synchronized (this.lock) {
                        if ((SuccessListener) this.target == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ServiceTask(this, result, 2, null));
                }
                return;
        }
	}
}
