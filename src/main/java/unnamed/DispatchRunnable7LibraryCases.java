/*
 * Runs one measurement or task-chaining step, chosen by kind, with two untyped operands that each
 * case casts. The second operand holds the object acted on (module, connector, continuation
 * listener or registration), and the first holds the data or the result holder. Kind 1 checks a
 * bundle and sends a conditional user property to the remote service, and kind 2 stores a settings
 * lookup for a thread waiting on the first operand. Kinds 3 and 4 forward a screen or an app info
 * to a connected service, and kinds 5 and 6 run a continuation and link the task it returns to the
 * continuation listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The tasks of DispatchRunnable7 that are lambdas of served libraries' own internals (Play
 * services measurement: a conditional user property, settings lookup, the remote service's
 * current screen and enabled flag; Play services tasks: continuations and listener delivery).
 * The served libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class DispatchRunnable7LibraryCases implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Kind 1 sets a conditional property, 2 loads settings for a waiting thread, 3 and 4 call
        // the remote service, 5 and 6 chain tasks, and anything else reaches the default branch.
        switch (i) {
            case 1: {
                MeasurementModule module = (MeasurementModule) this.second;
                Bundle bundle = (Bundle) this.first;
                // The module is readied and must be initialized before any bundle field is read.
                module.prepare();
                module.checkInitialized();
                // Name, origin and value are required: a null bundle or value throws
                // NullPointerException, and an empty name or origin fails the argument check,
                // before anything is sent.
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                ArgumentChecks.checkNotEmpty(name);
                ArgumentChecks.checkNotEmpty(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // With measurement disabled, the property is dropped after a debug log, without
                // building its events.
                if (!module.host.isEnabled()) {
                    module.host.logger().debugLog.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                // Bundle.getLong yields 0 for a missing key, so an absent triggered_timestamp,
                // creation_timestamp, trigger_timeout or time_to_live becomes 0.
                PropertyValue propertyValue = new PropertyValue(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                EventParcel triggeredEvent;
                EventParcel timedOutEvent;
                EventParcel expiredEvent;
                // If any of the three events fails to build with IllegalArgumentException, the
                // whole property is dropped silently; all three are built with the same app id and
                // origin.
                try {
                    triggeredEvent = module.host.utils().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                    timedOutEvent = module.host.utils().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                    expiredEvent = module.host.utils().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), origin, propertyValue, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                module.host.remoteService().setConditionalProperty(conditionalProperty);
                return;
            }
            case 2:
                // The lock on the reference is held so that notify is legal, and the waiting
                // thread must wait on this same object. The finally block wakes it even when the
                // lookup throws, so it does not wait for a value that never comes.
                synchronized (this.first) {
                    try {
                        ((AtomicReference) this.first).set(((MeasurementModule) this.second).host.settings.lookup(((MeasurementModule) this.second).host.identity().appId(), SettingKeys.DEFAULT));
                    } finally {
                        this.first.notify();
                    }
                }
                return;
            case 3: {
                ServiceConnector connector = (ServiceConnector) this.second;
                RemoteMeasurementService service = connector.service;
                // With no bound service, the screen is logged as unsent and dropped.
                if (service == null) {
                    connector.host.logger().errorLog.log("Failed to send current screen to service");
                    return;
                }
                // afterServiceCall runs only when the remote call returns normally; a
                // RemoteException is logged instead.
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.first;
                    // A null screen is sent as timestamp 0 with a null name and value.
                    if (screenInfo == null) {
                        service.setCurrentScreen(0L, null, null, connector.host.context.getPackageName());
                    } else {
                        service.setCurrentScreen(screenInfo.timestamp, screenInfo.name, screenInfo.value, connector.host.context.getPackageName());
                    }
                    ((ServiceConnector) this.second).afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    ((ServiceConnector) this.second).host.logger().errorLog.log("Failed to send current screen to the service", e);
                    return;
                }
            }
            case 4: {
                ServiceConnector connector = (ServiceConnector) this.second;
                RemoteMeasurementService service = connector.service;
                if (service == null) {
                    connector.host.logger().errorLog.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    // A null app info throws NullPointerException, which the RemoteException
                    // handler below does not catch.
                    Objects.requireNonNull((AppInfo) this.first, "null reference");
                    service.setMeasurementEnabled((AppInfo) this.first);
                    ((ServiceConnector) this.second).afterServiceCall();
                    return;
                } catch (RemoteException e2) {
                    ((ServiceConnector) this.second).host.logger().errorLog.log("Failed to send measurementEnabled to the service", e2);
                    return;
                }
            }
            case 5: {
                PendingTask task;
                // The continuation maps the first task to a new task. A WrappedException is
                // unwrapped to its cause when the cause is an Exception, and otherwise the wrapper
                // itself is stored; either way, the result task fails directly.
                try {
                    task = (PendingTask) ((TaskFunction) ((ContinuationListener) this.second).continuation).apply((PendingTask) this.first);
                } catch (WrappedException e3) {
                    if (!(e3.getCause() instanceof Exception)) {
                        ((ContinuationListener) this.second).resultTask.setException(e3);
                        return;
                    }
                    ((ContinuationListener) this.second).resultTask.setException((Exception) e3.getCause());
                    return;
                } catch (Exception e4) {
                    ((ContinuationListener) this.second).resultTask.setException(e4);
                    return;
                }
                // A continuation that returns null fails the listener with a NullPointerException.
                if (task == null) {
                    ((ContinuationListener) this.second).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener is attached to the returned task for success, failure and
                // cancellation on the default executor, so however that task ends, the outcome
                // reaches the listener.
                Executor executor = ExecutorHolder.DEFAULT;
                task.addSuccessListener(executor, (ContinuationListener) this.second);
                task.addFailureListener(executor, (ContinuationListener) this.second);
                task.addCanceledListener(executor, (ContinuationListener) this.second);
                return;
            }
            case 6: {
                PendingTask task;
                // Unlike kind 5, the continuation receives the first task's result, and errors go
                // through the listener's onFailure instead of straight to the result task.
                try {
                    task = ((Continuation2) ((ContinuationListener) this.second).continuation).then(((PendingTask) this.first).getResult());
                } catch (WrappedException e5) {
                    if (!(e5.getCause() instanceof Exception)) {
                        ((ContinuationListener) this.second).onFailure(e5);
                        return;
                    }
                    ((ContinuationListener) this.second).onFailure((Exception) e5.getCause());
                    return;
                } catch (CancellationException unused2) {
                    switch (((ContinuationListener) this.second).mode) {
                        case 0:
                            ((ContinuationListener) this.second).resultTask.setCanceled();
                            return;
                        default:
                            ((ContinuationListener) this.second).resultTask.setCanceled();
                            return;
                    }
                } catch (Exception e6) {
                    ((ContinuationListener) this.second).onFailure(e6);
                    return;
                }
                if (task == null) {
                    ((ContinuationListener) this.second).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                Executor executor2 = ExecutorHolder.DEFAULT;
                task.addSuccessListener(executor2, (ContinuationListener) this.second);
                task.addFailureListener(executor2, (ContinuationListener) this.second);
                task.addCanceledListener(executor2, (ContinuationListener) this.second);
                return;
            }
            default:
                // The callback is read and invoked under the registration's lock, and a null
                // callback means the event is skipped.
                synchronized (((ListenerRegistration) this.second).lock) {
                    ErrorCallback2 errorCallback2 = ((ListenerRegistration) this.second).callback;
                    if (errorCallback2 != null) {
                        errorCallback2.onComplete(((ListenerEvent) this.first).result());
                    }
                }
                return;
        }
    }

    /**
     * The operands are stored as given, and nothing is checked until run casts them for the chosen
     * kind.
     */
    public DispatchRunnable7LibraryCases(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
