/*
 * Acts as the static entry point of a chat SDK. initializeSdk builds, reuses or rebuilds one
 * LocalCacheManager held in the static instance field, and most other methods reach it through
 * getInstance, which throws while that field is null. Setup registers the app-wide
 * AppForegroundTracker for activity lifecycle callbacks and starts connectivity watching. It runs
 * manager construction and caching work on the single-threaded sharedExecutor, so those tasks run
 * one after another. The initialized flag is cleared during setup and read by isInitialized,
 * connect, clearCache and getConnectionState. Handler registries, push, change logs, collection
 * factories and connect delegate to parts of the manager.
 */
package unnamed;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import java.security.Security;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.conscrypt.Conscrypt;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendbirdChat {

    /**
     * Lets the static methods reach the instance helpers getInstance, isInitialized and
     * initializeSdk.
     */
    public static final SendbirdChat INSTANCE = new SendbirdChat();
    /**
     * The app-wide foreground tracker, whatever its name says. It is created once in the static
     * block, registered for activity lifecycle callbacks on each setup, and told of resumption by
     * initialize.
     */
    public static final AppForegroundTracker localCacheManager;
    /**
     * Has a single worker thread, so manager construction, caching setup and queued init callbacks
     * run one after another in submission order.
     */
    public static final ExecutorService sharedExecutor;
    /**
     * The current manager. It is null until the first successful setup and is replaced when the
     * app ID changes.
     */
    public static LocalCacheManager instance;
    /**
     * Cleared at each reconfiguration and set at once when caching is off. isInitialized needs
     * both this flag and a non-null instance.
     */
    public static boolean initialized;

    static {
        AppForegroundTracker lcm = new AppForegroundTracker(null, 1);
        localCacheManager = lcm;
        // 스레드 명 지정해서 생성
        final String threadNamePrefix = "sbc_cme";
        // 단일 스레드 생성
        ExecutorService newSingleThread = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadNamePrefix));
        // 널체크
        Intrinsics.checkNotNullMessage(
                newSingleThread,
                "newSingleThreadExecutor(…actory(threadNamePrefix))"
        );
        sharedExecutor = newSingleThread;
    }

    /**
     * Synchronized on the class, so concurrent calls do not interleave with each other or with
     * initialize. It reads the JSON string under the "sendbird" key of a push data map and sends a
     * delivery report for its message. getInstance throws if the SDK has no instance yet.
     */
    public static final synchronized void markAsDelivered(Map<String, String> data) {
        JSONObject payload = null;

        // only the keys are logged, the payload carries a session key
        LogHelper.logDebug(LogHelper.defaultTag, ">> markAsDelivered(). data : " + data.keySet());

        // A map without the key is logged and ignored; no request is made.
        if (!data.containsKey("sendbird")) {
            LogHelper.logTagged(LogHelper.defaultTag, "Push notification payload does not contain sendbird payload.");
            return;
        }

        // A parse failure is only logged: payload stays null and the check below ends the call.
        try {
            String data2 = (String) data.get("sendbird");
            payload = data2 != null ? new JSONObject(data2) : null;
        } catch (JSONException e) {
            LogHelper.logThrowable(LogHelper.defaultTag, e);
        }
        if (payload == null) {
            LogHelper.logWarn("Push notification payload's 'sendbird' key is not in JSON format.");
            return;
        }
        JSONObject channelObj = payload.optJSONObject("channel");
        // optString returns an empty string, not null, when channel_url is absent, so only a
        // missing channel object stops here. An empty URL goes on to the request.
        String channelUrl = channelObj == null ? null : channelObj.optString("channel_url");
        // optLong gives 0 when message_id is absent or not a number.
        long messageId = payload.optLong("message_id");
        if (channelUrl == null) {
            LogHelper.logWarn("'sendbird' object does not contain channelUrl. channelObj: " + channelObj);
            return;
        }
        JSONObject sessionKeyObj = payload.optJSONObject("session_key");
        // The session key is optional: without a session_key object the request carries null.
        MarkAsDeliveredRequest request = new MarkAsDeliveredRequest(channelUrl, messageId, sessionKeyObj != null ? sessionKeyObj.optString("key") : null);

        DataService.DataServiceDefaults.fetch(INSTANCE.getInstance().taskQueue, request, null, new DeliveryCallback(channelUrl, 0), 2, null);
    }

    public static final synchronized void initialize(InitParams initParams, InitResultHandler databaseManager) {
        // The foreground hint is passed on only when setup returned true, that is when the app ID
        // was not blank.
        if (INSTANCE.initializeSdk(InitParams.copy(initParams, null, null, false, null, false, null, 63), databaseManager) && initParams.isForeground) {
            localCacheManager.handleActivityResumed();
        }
    }

    /**
     * Stores the flag on the tracker. When it is on, loggingEnabled mirrors whether the tracker
     * currently sees the app in the foreground; when it is off, loggingEnabled is forced true. It
     * needs an instance, as getInstance throws otherwise.
     */
    public static final void setLocalCachingEnabled(boolean enabled) {
        SendbirdChat instance2 = INSTANCE;
        AppForegroundTracker appForegroundTracker = localCacheManager;
        appForegroundTracker.autoBackgroundDetection = enabled;
        if (enabled) {
            instance2.getInstance().cacheContext.loggingEnabled = appForegroundTracker.isForeground();
        } else {
            instance2.getInstance().cacheContext.loggingEnabled = true;
        }
    }

    /**
     * Stores a value under one of the known PreferenceKey entries. An empty key or value, or a key
     * that matches no entry, changes nothing.
     */
    public static final void addExtension(String key, String value) {
        PreferenceKey preferenceKey = PreferenceKey.None;
        if (key.length() == 0 || value.length() == 0) {
            return;
        }
        PreferenceKey[] preferenceKey3 = PreferenceKey.values();
        int length = preferenceKey3.length;
        int i2 = 0;
        // Linear, case-insensitive search in declaration order; the first match wins. For example,
        // "ABC" matches an entry whose key is "abc".
        while (true) {
            if (i2 < length) {
                PreferenceKey preferenceKey4 = preferenceKey3[i2];
                i2++;
                if (kotlin.text.StringsKt.equals(preferenceKey4.key, key, true)) {
                    preferenceKey = preferenceKey4;
                    break;
                }
            } else {
                break;
            }
        }
        // None also means "not found", so a key equal to None's own key is dropped too.
        if (preferenceKey != PreferenceKey.None) {
            INSTANCE.getInstance().cacheContext.userAgentParts.put(preferenceKey, value);
        }
    }


    /**
     * Logs before the empty check, so an empty id is logged but not stored. A second call with the
     * same id goes to the same store slot.
     */
    public static final void addConnectionHandler(final String str, final ConnectionHandler connectionHandler) {
        Intrinsics.requireNonNullParam(str, "identifier");
        LogHelper.logDebug(LogHelper.defaultTag, "id: " + str + ", handler: " + connectionHandler);
        if (str.length() == 0) {
            return;
        }
        INSTANCE.getInstance().cacheStore.putValue(str, connectionHandler, false);
    }


    public static final ConnectionHandler getConnectionHandler(final String str) {
        Intrinsics.requireNonNullParam(str, "identifier");
        // An empty id returns null without touching the store, and without needing an instance.
        return str.length() == 0 ? null : INSTANCE.getInstance().cacheStore.getValue(str);
    }

    public static final ChannelEventHandler2 getChannelHandler(final String str) {
        Intrinsics.requireNonNullParam(str, "identifier");
        return str.length() == 0 ? null : INSTANCE.getInstance().cachingJobs.get(false, str);
    }


    /**
     * Stores the handler in the channel manager under id. An empty id is logged and then ignored.
     */
    public static final void addChannelHandler(String id, ChannelEventHandler2 handler) {
        Intrinsics.requireNonNullParam(id, "identifier");
        LogHelper.logDebug(LogHelper.defaultTag, "id: " + id + ", handler: " + handler);
        if (id.length() == 0) {
            return;
        }
        INSTANCE.getInstance().cachingJobs.putChannel(id, handler);
    }


    public static final void registerPushToken(String gcmRegToken, PushHandler2 handler) {
        Intrinsics.requireNonNullParam(gcmRegToken, "gcmRegToken");
        // The token is always registered as GCM, with all three boolean options off; the handler
        // receives the outcome.
        INSTANCE.getInstance().pushTokenManager.register(PushTokenType.GCM, gcmRegToken, false, false, false, handler);
    }


    /**
     * Clearing is refused while the SDK is initialized and its cache context is started. In that
     * case the error reaches the callback through ClearCacheErrorCallback, and nothing is cleared.
     */
    public static final void clearCache(Context context, CompletionHandler callback) {
        Intrinsics.requireNonNullParam(context, "context");
        SendbirdChat instance2 = INSTANCE;
        if (instance2.isInitialized() && instance2.getInstance().cacheContext.isStarted()) {
            LogHelper.logWarn("clearCachedData() should be called before initializing the SDK.");
            ApiUtils.dispatchOnThread(callback, ClearCacheErrorCallback.INSTANCE);
            return;
        }

        // Each call gets its own one-thread executor. Calling shutdown right after submit lets the
        // queued task finish but accepts no more work, so the thread ends after clearing and the
        // caller does not wait.
        ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("sb_ccm"));
        executor.submit(new TaskRunner(context, callback, 9));
        executor.shutdown();
    }


    /**
     * Requests channel change logs starting from a channel URL and delivers the result through
     * MainThreadCallback. The method works on a copy of the given params.
     */
    public static final void loadChannelMessages(final String channelUrl, ChangeLogsParams changeLogsParams, final RequestCallback2 channelSyncCallback) {
        Intrinsics.requireNonNullParam(changeLogsParams, "params");
        ChangeLogsParams params = ChangeLogsParams.copy(changeLogsParams, null, false, false, 7);
        // SyncToken.Left carries the URL here; loadMessagesByTimestamp passes a timestamp in
        // SyncToken.Right, so the request knows which starting point was given.
        INSTANCE.getInstance().cachingJobs.sendRequest(new SyncToken.Left<>(channelUrl), params.customTypes, params.includeEmpty, params.includeFrozen, new MainThreadCallback(channelSyncCallback));
    }


    public static final void loadMessagesByTimestamp(long timestamp, ChangeLogsParams changeLogsParams, final RequestCallback2 channelSyncCallback) {
        Intrinsics.requireNonNullParam(changeLogsParams, "params");
        // A negative timestamp is rejected at once, and the error goes straight to the callback on
        // the calling thread. The callback must be a ChannelSyncCallback for the cast. For
        // example, -5 yields "ts[-5] is not a valid value.", while 0 is accepted.
        if (timestamp < 0) {
            final InvalidArgumentsException invalidArgumentsException = new InvalidArgumentsException("ts[" + timestamp + "] is not a valid value.", null, 2);
            LogHelper.logWarn(invalidArgumentsException.getMessage());
            ((ChannelSyncCallback) channelSyncCallback).onResult(null, null, false, null, invalidArgumentsException);
            return;
        }
        ChangeLogsParams params = ChangeLogsParams.copy(changeLogsParams, null, false, false, 7);
        INSTANCE.getInstance().cachingJobs.sendRequest(new SyncToken.Right<>(timestamp), params.customTypes, params.includeEmpty, params.includeFrozen, new MainThreadCallback(channelSyncCallback));
    }


    /**
     * Builds a message collection for the channel, starting at the given timestamp, and attaches
     * the handler. Channel and params are null-checked first.
     */
    public static final MessageCollection createPreviousMessageListQuery(final MessageCollectionCreateParams fetchTask) {
        final ChannelManager channelEventHandler = INSTANCE.getInstance().cachingJobs;
        GroupChannel groupChannel2 = fetchTask.channel;
        MessageListParams params = fetchTask.params;
        long fetchTimestamp = fetchTask.timestamp;
        MessageCollectionHandler messageCollectionHandler = fetchTask.handler;
        Intrinsics.requireNonNullParam(groupChannel2, "channel");
        Intrinsics.requireNonNullParam(params, "messageListParams");
        final SdkClient sdkClient = channelEventHandler.apiClient;
        // Sizes are adjusted on the result of params.copy(), not on fetchTask.params.
        MessageListParams params2 = params.copy();
        int previousSize = params2.previousResultSize;
        int nextSize = params2.nextResultSize;
        // Any size of zero or below becomes 40. For example, previousResultSize 0 and
        // nextResultSize 20 end up as 40 and 20.
        if (previousSize <= 0) {
            LogHelper.logWarn("-- warning (previous size is set the default value)");
            params2.previousResultSize = 40;
        }
        if (nextSize <= 0) {
            LogHelper.logWarn("-- warning (next size is set the default value)");
            params2.nextResultSize = 40;
        }
        MessageCollection messageCollection = new MessageCollection(sdkClient, channelEventHandler, channelEventHandler.config, groupChannel2, params2, fetchTimestamp);
        messageCollection.setHandler(messageCollectionHandler);
        return messageCollection;
    }


    /**
     * Rebuilds the given query from its own client, channel manager, copied params, filter and
     * flag. It then wraps the result in a collection bound to the manager's apiClient and channel
     * manager, and attaches the handler.
     */
    public static final GroupChannelCollection createQuery(GroupChannelCollectionCreateParams groupChannelCollectionCreateParams) {
        ChannelManager channelEventHandler = INSTANCE.getInstance().cachingJobs;
        GroupChannelListQuery channelListOptions = groupChannelCollectionCreateParams.query;
        GroupChannelCollectionHandler groupChannelCollectionHandler = groupChannelCollectionCreateParams.groupChannelCollectionHandler;
        // Fails early if the query or its params is null, before anything is built.
        Intrinsics.requireNonNullParam(channelListOptions, "query");
        SdkClient obj = channelEventHandler.apiClient;
        Intrinsics.requireNonNullParam(channelListOptions.params, "params");
        SdkClient sdkClient = channelListOptions.client;
        ChannelManager channelEventHandler2 = channelListOptions.channelEventHandler;
        GroupChannelListQueryParams newParam = GroupChannelListQueryParams.copy(channelListOptions.params, null, false, false, false, null, null, null, null, null, null, null, null, null, null, 0, 32767);
        GroupChannelListQuery option = new GroupChannelListQuery(sdkClient, channelEventHandler2, newParam);
        option.setFilter(channelListOptions.getFilter());
        option.flag = channelListOptions.flag;
        GroupChannelCollection collection = new GroupChannelCollection(obj, channelEventHandler, option);
        collection.setHandler(groupChannelCollectionHandler);
        return collection;
    }


    /**
     * Maps the session's current state object to a public state. An uninitialized SDK, a missing
     * session or an empty state reference gives CLOSED.
     */
    public static final ConnectionState getConnectionState() {
        SendbirdChat authenticate = INSTANCE;
        if (!authenticate.isInitialized()) {
            return ConnectionState.CLOSED;
        }
        ConnectionStateManager h = authenticate.getInstance().session;

        SessionListener state = null;
        if (h != null) {
            AtomicReference<SessionListener> reference = h.state;
            if (reference != null) {
                state = reference.get();
            }
        }
        // A connected session object gives OPEN; a reconnecting or connecting one gives
        // CONNECTING.
        if (state instanceof SessionCallbacks) {
            return ConnectionState.OPEN;
        }
        if (state instanceof ReconnectingState || state instanceof ConnectingState) {
            return ConnectionState.CONNECTING;
        }
        // A non-null state of any type not listed here throws ServiceBindException instead of
        // returning a value.
        if (!((state instanceof DelegatingCallback) || (state instanceof DisconnectedState) || (state instanceof ClosingEvent)) && state != null) {
            throw new ServiceBindException(2);
        }
        return ConnectionState.CLOSED;
    }


    /**
     * Despite its name, returns the current user of the cache context. It throws through
     * getInstance while no instance exists.
     */
    public static final User2 getRetryPolicy() {
        return INSTANCE.getInstance().cacheContext.currentUser;
    }

    /** The connected user; null before a connect succeeds. */
    public static final User2 getCurrentUser() {
        return getRetryPolicy();
    }

    /** Drops the connection handler registered under id and returns it; null when there is none. */
    public static final ConnectionHandler removeConnectionHandler(String id) {
        Intrinsics.requireNonNullParam(id, "identifier");
        return id.length() == 0 ? null : INSTANCE.getInstance().cacheStore.removeListener(id);
    }

    /** Drops the channel handler registered under id and returns it; null when there is none. */
    public static final ChannelEventHandler2 removeChannelHandler(String id) {
        Intrinsics.requireNonNullParam(id, "identifier");
        return id.length() == 0 ? null : INSTANCE.getInstance().cachingJobs.removeChannel(id);
    }

    /** A connection handler registered through addChannelHandler goes where addConnectionHandler puts it. */
    public static final void addChannelHandler(String id, ConnectionHandler handler) {
        addConnectionHandler(id, handler);
    }

    /** A channel handler registered through addConnectionHandler goes where addChannelHandler puts it. */
    public static final void addConnectionHandler(String id, ChannelEventHandler2 handler) {
        addChannelHandler(id, handler);
    }


    /**
     * Connects userId with accessToken and reports the outcome to the receiver through a
     * CompletionListener.
     */
    public static final void connect(String userId, String accessToken, Receiver receiver) {
        ConnectionStateManager handler;
        StringBuilder m = new StringBuilder();

        Intrinsics.requireNonNullParam(userId, "userId");
        m.append("-- isInitialized=");
        m.append(INSTANCE.isInitialized());
        LogHelper.logDebug(LogHelper.defaultTag, m.toString());
        // An uninitialized SDK throws here instead of reporting through the receiver.
        if (!INSTANCE.isInitialized()) {
            LogHelper.logError("SendbirdChat instance hasn't been initialized. Try SendbirdChat.init().");
            throw new RuntimeException("SendbirdChat instance hasn't been initialized.");
        }
        // An empty user id is reported through EmptyUserIdCallback, and nothing else happens.
        if ((userId.length() == 0 ? 1 : 0) != 0) {
            ApiUtils.dispatchOnThread(receiver, EmptyUserIdCallback.INSTANCE);
            return;
        }
        LocalCacheManager authenticate = INSTANCE.getInstance();
        CompletionListener completionListener = new CompletionListener(receiver, 1);
        // Holding the manager lock makes the session check-and-create below atomic, so two
        // concurrent connects cannot both create a session.
        synchronized (authenticate) {
            // The base URL is rebuilt from the app's apiKey and set on the API client before every
            // connect.
            String buildBaseUrl = ApiUtils.buildBaseUrl(authenticate.cacheContext.apiKey);

            ApiClientImpl clientImpl = authenticate.dbLoader;
            clientImpl.baseUrl = buildBaseUrl;

            handler = authenticate.session;
            StringBuilder m2 = new StringBuilder();
            m2.append("SendbirdChatMain connect with ");
            m2.append(userId);
            LogHelper.logDebug(LogHelper.defaultTag, m2.toString());
            // There are three cases. With no session, one is created for userId and stored before
            // connecting. The same user reconnects on the existing session. A different user is
            // switched in by UserSwitchHandler.
            if (handler == null) {
                LogHelper.logDebug(LogHelper.defaultTag, "No connected user");
                handler = authenticate.createSession(userId);
                authenticate.session = handler;
                handler.connectWith(accessToken, null, new SessionConnectCallback(authenticate, completionListener, 0));
            } else if (Intrinsics.areEqual(handler.userId, userId)) {
                StringBuilder m3 = new StringBuilder();
                m3.append("Connect with same user ");
                m3.append(userId);
                LogHelper.logDebug(LogHelper.defaultTag, m3.toString());
                handler.connectWith(accessToken, null, new SameUserConnectCallback(authenticate, completionListener, 0));
            } else if (!Intrinsics.areEqual(handler.userId, userId)) {
                StringBuilder m4 = new StringBuilder();
                m4.append("Connect with different user ");
                m4.append(handler.userId);
                m4.append(", ");
                m4.append(userId);
                LogHelper.logDebug(LogHelper.defaultTag, m4.toString());
                CloseReason hv = new UserSwitchHandler(handler, authenticate, userId, accessToken, null, completionListener);

                ExecutorService eventExecutor = handler.eventExecutor;
                // The switch runs on the session's event executor while this thread blocks, still
                // holding the manager lock. Any failure, including the ExecutionException from
                // get, is rethrown unchecked.
                Future<?> fut = eventExecutor.submit(new TaskRunner(handler, hv, 12));
                try {
                    fut.get();
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }
        }

    }


    /**
     * Logs an error when the SDK is not yet initialized, and throws while no instance exists.
     */
    public final LocalCacheManager getInstance() {
        return getInitializedInstance(true);
    }

    public final boolean isInitialized() {
        return instance != null && initialized;
    }

    /**
     * Returns the instance whenever it is set, even while initialized is false; z only decides
     * whether that case is logged. A null instance always logs and throws a RuntimeException.
     */
    public final LocalCacheManager getInitializedInstance(boolean z) {
        LocalCacheManager localCacheManager = instance;
        if (localCacheManager != null) {
            if (!initialized) {
                if (z) {
                    LogHelper.logError("SendbirdChat instance hasn't been initialized. Try SendbirdChat.init().");
                }
                return instance;
            }
            return instance;
        }
        LogHelper.logError("SendbirdChat instance hasn't been initialized. Try SendbirdChat.init().");
        throw new RuntimeException("SendbirdChat instance hasn't been initialized.");
    }


    /**
     * Sets the log level and checks the app ID, then builds, reuses or rebuilds the manager and
     * reports the outcome to the callback. It returns false only for a blank app ID; otherwise it
     * returns true or throws.
     */
    public final boolean initializeSdk(InitParams initParams, InitResultHandler callback) {
        LogHelper w = LogHelper.INSTANCE;

        LogLevel newLevelValue;
        // Maps the params' level one-to-one onto LogLevel; any other value throws
        // ServiceBindException.
        switch (initParams.logLevel) {
            case VERBOSE:
                newLevelValue = LogLevel.VERBOSE;
                break;
            case DEBUG:
                newLevelValue = LogLevel.DEBUG;
                break;
            case INFO:
                newLevelValue = LogLevel.INFO;
                break;
            case WARN:
                newLevelValue = LogLevel.WARN;
                break;
            case ERROR:
                newLevelValue = LogLevel.ERROR;
                break;
            case NONE:
                newLevelValue = LogLevel.NONE;
                break;
            default:
                throw new ServiceBindException(2);
        }

        LogLevel logLevel;
        logLevel = newLevelValue;
        Intrinsics.requireNonNullParam(logLevel, "value");
        LogHelper.minLevel = newLevelValue == LogLevel.INTERNAL ? LogLevel.VERBOSE : newLevelValue;

        LogHelper.logInfoFormatted(Intrinsics.concat("init: ", initParams));
        Context context = initParams.context;
        String appId = initParams.appId;
        boolean useCaching = initParams.useCaching;
        String appVersion = initParams.appVersion;
        String appVersionTrimmed;
        // The app version is cut to at most 30 characters. For example, a 45-character version
        // keeps its first 30, while "1.2.3" stays whole.
        if (appVersion == null) {
            appVersionTrimmed = null;
        } else {
            appVersionTrimmed = appVersion.substring(0, Math.min(appVersion.length(), 30));
            Intrinsics.checkNotNullMessage(appVersionTrimmed, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        // A blank ID, such as spaces only, is reported through InvalidAppIdCallback and ends setup
        // with false.
        if (kotlin.text.StringsKt.isBlank(appId)) {
            String str = "App ID should contain a valid value.";
            LogHelper.logError(str);
            ApiUtils.dispatchOnThread(callback, new InvalidAppIdCallback(callback));
            return false;
        }
        try {
            // Puts Conscrypt first in the security provider list. A failure is only printed, and
            // setup goes on with the existing providers.
            Security.insertProviderAt(Conscrypt.newProvider(), 1);
        } catch (NoClassDefFoundError noClassDefFoundError) {
            System.out.println("[SendbirdChat] To enable TLS 1.3, do not exclude conscrypt from your build.gradle");
            noClassDefFoundError.printStackTrace();
        } catch (Throwable th) {
            System.out.println("[SendbirdChat] TLS 1.3 might be disabled for some unknown reason.");
            th.printStackTrace();
        }
        LocalCacheManager localCacheManager = instance;

        String s3;
        if (localCacheManager != null) {
            SdkClient sdkClient = localCacheManager.cacheContext;
            if (sdkClient != null) {
                s3 = sdkClient.apiKey;
            } else {
                s3 = null;
            }
        } else {
            s3 = null;
        }


        // Full setup runs when there is no manager, the app ID differs from the current apiKey, or
        // the caching choice differs from whether the cache context is started. Otherwise the
        // existing manager is reused at the end.
        if (localCacheManager == null || (!Intrinsics.areEqual(appId, s3) || useCaching != localCacheManager.cacheContext.isStarted())) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullMessage(applicationContext, "context.applicationContext");
            if (!(applicationContext instanceof Application)) {
                applicationContext = null;
            }
            Application application = (Application) applicationContext;
            if (application != null) {
                // Unregistering first keeps the tracker from being registered twice when init is
                // repeated.
                application.unregisterActivityLifecycleCallbacks(SendbirdChat.localCacheManager);
                application.registerActivityLifecycleCallbacks(SendbirdChat.localCacheManager);
            }
            Object systemService = context.getSystemService("connectivity");
            Intrinsics.checkNotNullMessage(systemService, "context.getSystemService…ext.CONNECTIVITY_SERVICE)");

            // The existing manager's broadcaster is reused, so its earlier registration can be
            // removed below before it is added again.
            ConnectivityBroadcaster connectivityBroadcaster = localCacheManager != null && localCacheManager.sdkContext != null
                    ? localCacheManager.sdkContext
                    : new ConnectivityBroadcaster((ConnectivityManager) systemService, null, 2);

            // From API 26 the default network callback is used; before that, the connectivity
            // broadcast. The old registration is removed first, and the exception Android throws
            // when none exists is only logged.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    ConnectivityManager.NetworkCallback networkCallback = connectivityBroadcaster.networkCallback;
                    connectivityBroadcaster.connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Throwable th2) {
                    LogHelper.logThrowable(LogHelper.defaultTag, th2);
                }
                ConnectivityManager connectivityManager = connectivityBroadcaster.connectivityManager;
                ConnectivityManager.NetworkCallback networkCallback2 = connectivityBroadcaster.networkCallback;
                connectivityManager.registerDefaultNetworkCallback(networkCallback2);
            } else {
                try {
                    BroadcastReceiver receiverUnder26 = connectivityBroadcaster.receiverUnder26;
                    context.unregisterReceiver(receiverUnder26);
                } catch (Throwable th3) {
                    LogHelper.logThrowable(LogHelper.defaultTag, th3);
                }
                BroadcastReceiver receiverUnder262 = connectivityBroadcaster.receiverUnder26;
                context.registerReceiver(receiverUnder262, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            }

            // A different app ID tears down the old manager. Its session is destroyed, its stats
            // executors are shut down and its stats cleared, its observers are told, and it is
            // removed from both broadcasters.
            if (!Intrinsics.areEqual(appId, s3)) {
                if ((localCacheManager = instance) != null) {
                    LogHelper.logDebug(LogHelper.defaultTag, "SendbirdChatMain destroy called");
                    ConnectionStateManager h = localCacheManager.session;
                    if (h != null) {
                        h.destroy();
                    }
                    StatsCollector s = localCacheManager.jobScheduler;
                    Objects.requireNonNull(s);
                    LogHelper.logDebug(LogHelper.defaultTag, "destroy");
                    ExecutorService executorService = s.collectExecutor;
                    executorService.shutdown();
                    ManagedScheduledExecutor jobScheduler = s.sendScheduler;
                    ExecutorService sendExecutor = jobScheduler.executor;
                    sendExecutor.shutdown();
                    s.clearStats();
                    EventDispatcher eventObservers = localCacheManager.observers;
                    eventObservers.notifyDestroy(localCacheManager);
                    AppForegroundTracker aft = localCacheManager.configuration;
                    Objects.requireNonNull(aft);
                    ForegroundListener fl = aft.broadcaster.removeListener(localCacheManager);
                    ConnectivityBroadcaster ns = localCacheManager.sdkContext;
                    Objects.requireNonNull(ns);
                    BroadcastListener newSessionHandler = ns.broadcaster.removeListener(localCacheManager);
                }
                // The new manager is built on sharedExecutor while this thread waits. Any failure
                // leaves instance null, which the check below turns into an IllegalStateException.
                ConnectionStateCallable sendNewSessionRequest = new ConnectionStateCallable(appId, context, SendbirdChat.localCacheManager, connectivityBroadcaster, useCaching);
                try {
                    Future<?> fut = sharedExecutor.submit(sendNewSessionRequest);
                    localCacheManager = (LocalCacheManager) fut.get();
                } catch (Exception e) {
                    localCacheManager = null;
                }
                instance = localCacheManager;
            }
            localCacheManager = instance;
            if (localCacheManager == null) {
                throw new IllegalStateException("SendbirdChatMain should not be null here");
            }

            // The same steps run for a new manager and for one kept because only the caching
            // choice changed.
            localCacheManager.cacheContext.setUseCaching(useCaching);
            localCacheManager.cacheContext.sessionId = appVersionTrimmed;
            // initialized stays false for the rest of this setup; with caching off it is set true
            // a few lines down.
            initialized = false;
            ColorPrefs colorPrefs = ColorPrefs.defaultInstance;
            Context applicationContext2 = context.getApplicationContext();
            Intrinsics.checkNotNullMessage(applicationContext2, "context.applicationContext");
            // Under the ColorPrefs lock, local preferences are preloaded only while
            // Intrinsics.preferences is null. Failures of the preload task are ignored.
            synchronized (colorPrefs) {
                if (Intrinsics.preferences == null) {
                    final String threadNamePrefix = "lcp_init";

                    ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(threadNamePrefix));
                    Intrinsics.checkNotNullMessage(
                            executor,
                            "newSingleThreadExecutor(…actory(threadNamePrefix))"
                    );

                    try {
                        // Task 생성 후 스레드 등록
                        final LocalCachePreloadTask task = new LocalCachePreloadTask(applicationContext2, 0);
                        Future<?> future = executor.submit(task);

                        // 작업 완료시까지 대기 ( 동기식 처리 )
                        future.get();

                    } catch (Throwable th4) {

                    } finally {
                        executor.shutdown();
                    }
                }
            }
            // With caching on, the remaining work and the callback are queued on sharedExecutor
            // behind any earlier task. With it off, the SDK counts as initialized at once, cached
            // data is cleared without a callback, and the callback gets onComplete.
            if (useCaching) {
                ExecutorService executorService2 = sharedExecutor;

                CallbackTask futureCallable = new CallbackTask(localCacheManager, context, callback, appId, 1);
                executorService2.submit(futureCallable);
            } else {
                initialized = true;

                clearCache(context, null);
                ApiUtils.dispatchOnThread(callback, ClearDbCompleteCallback.INSTANCE);
            }
            return true;
        }
        // same app id and caching mode: the existing instance is reused
        localCacheManager.cacheContext.sessionId = appVersionTrimmed;
        // If caching setup may still be pending (caching on, not yet initialized), the callback is
        // queued on the single-threaded sharedExecutor so it runs after that work; otherwise
        // onComplete is dispatched right away.
        if (useCaching && !initialized) {
            sharedExecutor.execute(new CallbackRunnable(callback, 7));
        } else {
            ApiUtils.dispatchOnThread(callback, new CompleteCallback(callback));
        }
        return true;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
