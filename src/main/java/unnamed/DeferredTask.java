/*
 * Serves two unrelated callbacks through four fields whose types depend on which constructor built
 * the object. When built with an EventUploader, execute records a failure for the iterable's
 * events and schedules the transport context's next call. When built with two strings, handle
 * passes them, the delay and the session data to the native component obtained from the provider.
 * Calling the method that does not match the constructor throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredTask implements ObjectWrapperCallbacks.ResultSupplier, Deferred.DeferredHandler {
    public final Object handler;
    public final long delayMillis;

    public final Object target;

    public final Object payload;

    public DeferredTask(final EventUploader target, final Iterable iterable, final TransportContext scheduledMessage, final long delayMillis) {
        this.target = target;
        this.payload = iterable;
        this.handler = scheduledMessage;
        this.delayMillis = delayMillis;
    }

    @Override
    public void handle(final Provider getter) {
        final String target = (String) this.target;
        final String payload = (String) this.payload;
        final long delayMillis = this.delayMillis;
        final StaticSessionData handler = (StaticSessionData) this.handler;
        ((CrashlyticsNativeComponent) getter.get()).prepareNativeSession(target, payload, delayMillis, handler);
    }

    @Override
    public Object execute() {
        final EventUploader target = (EventUploader) this.target;
        Iterable payload = (Iterable) this.payload;
        TransportContext handler = (TransportContext) this.handler;
        long delayMillis = this.delayMillis;
        target.store.recordFailure(payload);
        // The next call time is the clock's current time plus the delay, so 1000 + 500 gives 1500.
        target.store.recordNextCallTime(handler, target.clock.getTime() + delayMillis);
        return null;
    }

    public DeferredTask(final String target, final String payload, final long delayMillis, final StaticSessionData handler) {
        this.target = target;
        this.payload = payload;
        this.delayMillis = delayMillis;
        this.handler = handler;
    }
}
