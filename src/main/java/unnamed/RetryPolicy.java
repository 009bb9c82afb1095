/*
 * Disposable handle that exposes a parent Job and decides, per error, whether to retry.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface RetryPolicy extends DisposableHandle {

    Job getParent();

    boolean shouldRetry(Throwable error);
}
