/*
 * Runs one library callback chosen by mode, reading the two untyped arguments as the types that
 * case needs. Sign-in results are routed to a connection listener before the session's client is
 * disconnected. The measurement cases process app data, merge default event parameters, resolve a
 * string flag for a waiting thread, attach a connected service, and build the upload components
 * before scheduling an upload. Two cases forward to the dynamite service, and the default hands a
 * task result to a success listener under its lock. The constructor fixes mode and both arguments,
 * so each instance runs one case.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The tasks of DispatchRunnable9 that are lambdas of served libraries' own internals (Play
 * services sign-in, measurement: app data, default event parameters, flags, the remote service,
 * upload scheduling, the dynamite service; Play services tasks: success listener delivery). The
 * served libraries hold these bodies, so this class stands twice and stays out of the build.
 */
public final class DispatchRunnable9LibraryCases
        implements
        Runnable {
    /**
     * Selects the branch in run(): values 0 to 7 have their own cases, and any other value takes
     * the default success-listener delivery.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second, then mode; each case casts first and second to different
     * types, so a pair that does not match its mode fails with ClassCastException only when run()
     * executes.
     */
    public DispatchRunnable9LibraryCases(
            Object obj,
            Object other,
            int i) {
        mode = i;
        first = obj;
        second = other;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SignInSession session = (SignInSession) first;
                SignInResponse response = (SignInResponse)
                        second;
                // Whichever branch below is taken, the case ends by disconnecting the session's
                // client, after the listener has been told the outcome.
                ConnectionStatus status = response.connectionResult;
                // Failure is reported at the first failing status, checking the overall connection
                // status and then the resolve-account status; only when both succeed are the
                // accessor and scopes passed on.
                if (status.isSuccess()) {
                    ResolveAccountResult accountResult =
                            response.resolveAccountResponse;
                    // Once the overall status succeeds, a null resolve-account response throws
                    // here, before any listener is told.
                    Objects.requireNonNull(accountResult, "null reference");
                    ConnectionStatus accountStatus =
                            accountResult.connectionResult;
                    if (accountStatus.isSuccess()) {
                        SignInListener signInListener =
                                session.listener;
                        AccountAccessor accessor = accountResult.getAccountAccessor();
                        Set<Scope> scopes = session.scopes;
                        SignInConnectionListener connectionListener =
                                (SignInConnectionListener) signInListener;
                        Objects.requireNonNull(connectionListener);
                        // Accessor and scopes are stored on the listener whenever both are
                        // present, but onAccountReady fires only while signInPending is set.
                        if (accessor != null && scopes != null) {
                            connectionListener.connectionResult = accessor;
                            connectionListener.scopes = scopes;
                            if (connectionListener.signInPending) {
                                connectionListener.callbacks.onAccountReady(accessor, scopes);
                            }
                        } else {
                            Log.wtf(
                                    "GoogleApiManager",
                                    "Received null response from onSignInSuccess",
                                    new Exception());
                            // A missing accessor or scope set becomes a failure with status 4,
                            // after Log.wtf records it.
                            connectionListener.handleSignInFailure(new ConnectionStatus(4));
                        }
                    } else {
                        String valueOf =
                                String.valueOf(accountStatus);
                        Exception exc = new Exception();
                        Log.wtf(
                                "SignInCoordinator",
                                "Sign-in succeeded with resolve account failure: ".concat(valueOf),
                                exc);
                        ((SignInConnectionListener) session.listener).handleSignInFailure(accountStatus);
                    }
                } else {
                    ((SignInConnectionListener) session.listener).handleSignInFailure(status);
                }
                ((ChannelManager2) session.client).disconnect();
                return;
            }
            // The engine is prepared, then the worker thread and initialization are checked; an
            // empty package name throws in checkNotEmpty before processAppData runs.
            case 1: {
                ((EngineHolder) first).engine.prepare();
                MeasurementEngine engine = ((EngineHolder) first).engine;
                AppData appData = (AppData) second;
                engine.getWorker().checkOnThread();
                engine.checkInitialized();
                Assertions2.checkNotEmpty(appData.packageName);
                engine.processAppData(appData);
                return;
            }
            case 2: {
                EventParamsHandler paramsHandler =
                        (EventParamsHandler) second;
                Bundle bundle = (Bundle) first;
                // A null bundle clears the defaults by saving an empty Bundle and returns without
                // informing the service; otherwise the new entries are merged into the stored
                // bundle.
                if (bundle == null) {
                    paramsHandler.host.getPrefs().defaultEventParameters.set(new Bundle());
                    return;
                } else {
                    Bundle bundle1 = paramsHandler.host.getPrefs().defaultEventParameters.get();
                    for (String str : bundle.keySet()) {
                        Object obj = bundle.get(str);
                        // Each entry is checked in this order: a type other than String, Long or
                        // Double is rejected (error 27 is reported first if the value is complex),
                        // then reserved names, then a null value removes the key, and otherwise
                        // the value is stored if isValidValue accepts it. Because reserved names
                        // come first, a null under a reserved name is only warned about and not
                        // removed. For example, {"a": 5L, "b": null} stores a and removes b.
                        if (obj != null && !(obj instanceof String) && !(obj instanceof Long) && !(obj instanceof Double)) {
                            if (paramsHandler.host.getUtils().isComplexValue(obj)) {
                                paramsHandler.host.getUtils().reportError(paramsHandler.errorListener, null, 27, null, null, 0);
                            }
                            paramsHandler.host.getLog().warn.logArgs("Invalid default event parameter type. Name, value", str, obj);
                        } else if (MeasurementUtils.isReservedName(str)) {
                            paramsHandler.host.getLog().warn.logArg("Invalid default event parameter name. Name", str);
                        } else if (obj == null) {
                            bundle1.remove(str);
                        } else {
                            MeasurementUtils utils = paramsHandler.host.getUtils();
                            Objects.requireNonNull(paramsHandler.host);
                            if (utils.isValidValue("param", str, 100, obj)) {
                                paramsHandler.host.getUtils().putValue(bundle1, str, obj);
                            }
                        }
                    }
                    paramsHandler.host.getUtils();
                    int maxParams = paramsHandler.host.config.getMaxEventParams();
                    // Over the limit, keys are kept in sorted order and the rest dropped: with
                    // maxParams 2 and keys c, a, b, the TreeSet walks a, b, c, so only c is
                    // removed. The loop iterates a copy of the key set, so removing from bundle1
                    // does not disturb it, and error 26 is reported once.
                    if (bundle1.size() > maxParams) {
                        Iterator<String> it = new TreeSet<>(bundle1.keySet()).iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            String next = it.next();
                            i++;
                            if (i > maxParams) {
                                bundle1.remove(next);
                            }
                        }
                        paramsHandler.host.getUtils().reportError(paramsHandler.errorListener, null, 26, null, null, 0);
                        paramsHandler.host.getLog().warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    // The trimmed bundle is saved to prefs first, then sent to the service with
                    // the current app data through DefaultParamsUpdate.
                    paramsHandler.host.getPrefs().defaultEventParameters.set(bundle1);
                    ServiceClient client = paramsHandler.host.getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    AppData appData = client.getAppData(false);
                    client.runOnService(new DefaultParamsUpdate(client, appData, bundle1));
                    return;
                }
            }
            case 3:
                // The waiting thread locks the same AtomicReference; notify runs on both the
                // normal and the throwing path, so the waiter wakes even when resolution throws,
                // leaving the reference unset.
                synchronized ((AtomicReference) second) {
                    try {
                        AtomicReference atomicReference =
                                (AtomicReference)
                                        second;
                        MeasurementConfig config =
                                ((EventParamsHandler)
                                        first).host.config;
                        String appId = ((EventParamsHandler)
                                first).host.getIdentity().getAppId();
                        FlagDefinition flag = Flags.STRING_FLAG;
                        Objects.requireNonNull(config);
                        // Without an app id, the flag is resolved from null instead of from the
                        // per-app flag source.
                        atomicReference.set(appId == null ? (String) flag.resolve(null) : (String) flag.resolve(config.flagSource.getFlag(appId, flag.key)));
                        ((AtomicReference) second).notify();
                    } catch (Throwable th) {
                        ((AtomicReference) second).notify();
                        throw th;
                    }
                }
                return;
            case 4:
                // Connecting is cleared under the handler's lock; a service is attached only while
                // the client has none, so a second result leaves the existing service in place.
                // afterConnect runs before flushQueue, so queued work goes out after the service
                // is set.
                synchronized ((ServiceConnectionHandler) first) {
                    ((ServiceConnectionHandler) first).connecting = false;
                    if (!((ServiceConnectionHandler) first).client.hasService()) {
                        ((ServiceConnectionHandler) first).client.host.getLog().verbose.log("Connected to service");
                        ServiceClient serviceClient = ((ServiceConnectionHandler) first).client;
                        MeasurementService service = (MeasurementService) second;
                        serviceClient.checkOnWorkerThread();
                        Objects.requireNonNull(service, "null reference");
                        serviceClient.service = service;
                        serviceClient.afterConnect();
                        serviceClient.flushQueue();
                    }
                }
                return;
            // The callback is handed to the dispatcher of the service's CVQETDZLKC field.
            case 5:
                ((AppMeasurementDynamiteService) first).CVQETDZLKC.getDispatcher().dispatch((DynamiteCallback) second);
                return;
            case 6: {
                MeasurementEngine engine = (MeasurementEngine) first;
                engine.getWorker().checkOnThread();
                // Each upload component is created, initialized and assigned to the engine in a
                // fixed order, and the engine's flag source is put on the config between the store
                // and the upload state.
                engine.dispatcher = new UploadDispatcher(engine);
                EventStore store = new EventStore(engine);
                store.initialize();
                engine.store = store;
                MeasurementConfig config = engine.getConfig();
                FlagSource flagSource = engine.flagSource;
                Objects.requireNonNull(flagSource, "null reference");
                config.flagSource = flagSource;
                UploadState state = new UploadState(engine);
                state.initialize();
                engine.state = state;
                UploadNetwork network = new UploadNetwork(engine);
                network.initialize();
                engine.network = network;
                UploadFilter filter = new UploadFilter(engine, 1);
                filter.initialize();
                engine.filter = filter;
                UploadScheduler uploadScheduler = new UploadScheduler(engine);
                uploadScheduler.initialize();
                engine.uploadScheduler = uploadScheduler;
                engine.monitor = new UploadMonitor(engine);
                // A count mismatch is only logged; initialized is set true either way.
                if (engine.initializedCount != engine.expectedCount) {
                    engine.getLog().error.logArgs("Not all upload components initialized", engine.initializedCount, engine.expectedCount);
                }
                engine.initialized = true;
                // The same first argument is read again as the engine that is now set up, to clean
                // the store and schedule.
                MeasurementEngine readyEngine = (MeasurementEngine) first;
                readyEngine.getWorker().checkOnThread();
                EventStore readyStore = readyEngine.store;
                MeasurementEngine.checkComponentInitialized(readyStore);
                readyStore.cleanUp();
                // The start time is written from wall-clock time only while it is still 0, so a
                // start time already saved is kept.
                if (readyEngine.state.startTime.get() == 0L) {
                    LongPreference startTime = readyEngine.state.startTime;
                    Objects.requireNonNull((WallClock) readyEngine.getClock());
                    startTime.set(System.currentTimeMillis());
                }
                readyEngine.scheduleNextUpload();
                return;
            }
            // The current value is read from the service's CVQETDZLKC field and sent to the
            // receiver.
            case 7:
                ((AppMeasurementDynamiteService) first).CVQETDZLKC.getUtils()
                        .sendResult((ValueReceiver) second,
                                ((AppMeasurementDynamiteService) first).CVQETDZLKC.currentValue());
                return;
            default:
                // Reached by every mode other than 0 to 7; the listener is read and called under
                // the holder's lock, getResult() included, and a null listener drops the result.
                synchronized (((SuccessListenerHolder) first).lock) {
                    SuccessCallback callback = ((SuccessListenerHolder) first).listener;
                    if (callback != null) {
                        callback.onSuccess(((TaskResult) second).getResult());
                    }
                }
                return;
        }
    }
}
