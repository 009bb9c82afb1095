/*
 * Runs a remote call through the abstract doExecute and turns remote and runtime failures into a
 * completion of the shared task handle, so callers waiting on it get the error.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallTask2<T> extends ApiCallBase {
    public final TaskHandle<T> completer;

    public ApiCallTask2(int i, TaskHandle<T> p) {
        super(i);
        completer = p;
    }

    public abstract void doExecute(ApiClient<?> apiClient) throws RemoteException;

    @Override
    public final void doRun(ApiClient<?> apiClient) throws DeadObjectException {
        try {
            doExecute(apiClient);
        } catch (DeadObjectException e) {
            Status status = StatusUtils.fromException(e);
            completer.complete(new StatusException(status));
            throw e;
        } catch (RemoteException e) {
            Status status = StatusUtils.fromException(e);
            completer.complete(new StatusException(status));
        } catch (RuntimeException e) {
            completer.complete(e);
        }
    }

    @Override
    public final void fail(Status status) {
        completer.complete(new StatusException(status));
    }

    @Override
    public final void fail(Exception error) {
        completer.complete(error);
    }
}
