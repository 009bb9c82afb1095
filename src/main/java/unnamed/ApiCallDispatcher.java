/*
 * Hands API tasks to a manager's handler thread instead of running them where they are called.
 * enqueue wraps the task and posts it with the manager's current request counter and the owning
 * client. It then returns the same task to the caller. The client supplies both the manager and
 * the looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiCallDispatcher<O extends ApiDescriptor.Options> extends ApiCallBase {

    @NotOnlyInitialized
    public final ApiClient2<O> apiClient;

    public ApiCallDispatcher(ApiClient2<O> apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final <A extends ApiDescriptor.Client, T extends com.google.android.gms.common.api.internal.CVQETDZLKC<? extends ApiResult, A>> T enqueue(T task) {
        ApiClient2<O> apiClient = this.apiClient;
        Objects.requireNonNull(apiClient);

        // The flag is sticky. Once it is true on the task it stays true; otherwise it takes the
        // value currently held by the BasePendingResult holder.
        task.GJOGTQSUGW = task.GJOGTQSUGW || BasePendingResult.NKQVZCSQXV.get().booleanValue();

        ApiManager apiManager = apiClient.apiManager;
        Objects.requireNonNull(apiManager);

        CallTask callTask = new CallTask<>(1, task);
        Handler handler = apiManager.handler;
        // The counter is read when the message is posted, so the message records the value current
        // at queueing time.
        handler.sendMessage(handler.obtainMessage(4, new HandlerMessage(callTask, apiManager.requestCounter.get(), apiClient)));
        return task;
    }

    @Override
    public final Looper getLooper() {
        return this.apiClient.looper;
    }
}
