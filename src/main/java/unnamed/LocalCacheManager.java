/*
 * Builds and wires the chat client, request dispatcher, stats collector, channel manager and the
 * other services that share one event dispatcher, then drives local caching from connection
 * events. Commands arrive in onCommand: logout tears down the session and clears memory, database
 * and preferences. Disconnect only stops syncing. The login-type events start caching jobs,
 * refresh entered channels and sync. Foreground, background, connect and disconnect callbacks set
 * client flags and queue work on the current session's executor. The session may be null in every
 * handler, and createSession builds one without storing it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalCacheManager implements ForegroundListener, BroadcastListener, CommandSink {
    public final SdkClient cacheContext;
    public final UnreadCountController syncCoordinator;
    public final ObserverRegistry<ConnectionHandler> cacheStore;
    public final SessionKeyManager messageCache;
    public final ConnectivityBroadcaster sdkContext;
    /**
     * This class only ever sets it to null (on logout), and each callback checks it for null
     * before use.
     */
    public ConnectionStateManager session;
    /**
     * Single-thread executor, so tasks submitted by setupLocalCachingAndNotify run one at a time
     * in submission order.
     */
    public final ExecutorService executor;
    public final DataService taskQueue;
    public final ApiClientImpl dbLoader;
    public final AppForegroundTracker configuration;
    public final StatsTracker statsTracker;
    public final EventDispatcher observers;
    public final StatsCollector jobScheduler;
    public final ChannelManager cachingJobs;
    public final DbLock dbHelperLock;
    /** The same client and channel manager under the names the SDK's other classes read them by. */
    public final SdkClient context;
    public final SdkClient sdkClient;
    public final ChannelManager channelManager;
    /** Registers the device's push token for the connected user (SendbirdChat.registerPushToken). */
    public final PushTokenRegistrar pushTokenManager;

    public LocalCacheManager(String appId, Context context, AppForegroundTracker appForegroundTracker, ConnectivityBroadcaster connectivityBroadcaster, boolean isUiKitDebugEnabled) {
        this.configuration = appForegroundTracker;
        this.sdkContext = connectivityBroadcaster;
        // One registry shared by the client and, through createSession, by every session built
        // later.
        ObserverRegistry<ConnectionHandler> registry = new ObserverRegistry<>(true);

        SdkClient sdkClient = new SdkClient(appId, isUiKitDebugEnabled, context, registry, this.configuration.getAppState());
        this.cacheStore = registry;
        this.cacheContext = sdkClient;
        EventDispatcher observers = new EventDispatcher();
        // The flush function calls back into this object and reads taskQueue when it runs, so a
        // flush must not happen before that field is set further down.
        StatsCollector statsCollector = new StatsCollector(context, new StatsFlushFunction(this), 0, 0L, 0, 0, 60);
        UnreadCountController syncCoordinator = new UnreadCountController(sdkClient, observers, null, 4);
        SessionKeyManager messageCache = new SessionKeyManager(sdkClient);
        StatsTracker statsTracker = new StatsTracker(sdkClient, messageCache, null, 4);
        ApiClientImpl dbLoader = new ApiClientImpl(sdkClient, ApiUtils.buildBaseUrl(appId), statsCollector);
        RequestDispatcher taskQueue = new RequestDispatcher(sdkClient, new RequestContext(sdkClient, dbLoader, statsTracker, observers, new CommandFactory(sdkClient, observers)), messageCache, null, null, 24);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("scm-dbt"));
        Intrinsics.checkNotNullMessage(newSingleThreadExecutor, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.executor = newSingleThreadExecutor;
        this.dbHelperLock = new DbLock();

        // Registers this with the foreground tracker and the connectivity broadcaster, which is
        // how it receives their callbacks.
        this.configuration.broadcaster.addListener(this);

        sdkContext.broadcaster.addListener(this);

        // The dispatcher is stored on the client before the channel manager and cache scheduler
        // are built from it.
        this.cacheContext.requestQueue = taskQueue;
        ChannelManager channelManager = new ChannelManager(this.cacheContext, taskQueue, this.dbHelperLock);
        ChannelCacheScheduler channelCacheScheduler = new ChannelCacheScheduler(this.cacheContext, taskQueue, channelManager);
        this.cacheContext.pollManager = channelCacheScheduler;

        this.observers = observers;
        this.jobScheduler = statsCollector;
        this.syncCoordinator = syncCoordinator;
        this.messageCache = messageCache;
        this.statsTracker = statsTracker;
        this.dbLoader = dbLoader;
        this.taskQueue = taskQueue;
        this.cachingJobs = channelManager;
        this.context = this.cacheContext;
        this.sdkClient = this.cacheContext;
        this.channelManager = channelManager;
        this.pushTokenManager = new PushTokenRegistrar(this.cacheContext);
        // Every main service listens on the one dispatcher it was built with, this object
        // included. Sessions from createSession join it later.
        observers.register(taskQueue);
        observers.register(messageCache);
        observers.register(channelManager);
        observers.register(syncCoordinator);
        observers.register(statsCollector);
        observers.register(this);
    }

    @Override
    public final void onEnterBackground() {
        // Set while backgrounded and cleared again in onEnterForeground.
        this.cacheContext.retryOnFailure = true;
        final ConnectionStateManager manager = session;
        if (manager != null) {
            java.util.concurrent.ExecutorService eventExecutor = manager.eventExecutor;
            int tm = 0;
            // Queued on the session's executor, so the transition runs off the caller's thread.
            eventExecutor.execute(new ConnectionTask(manager, tm));
        }
    }

    @Override
    public final void onEnterForeground() {
        this.cacheContext.retryOnFailure = false;
        final ConnectionStateManager manager = session;
        if (manager != null) {
            java.util.concurrent.ExecutorService eventExecutor = manager.eventExecutor;
            int tm = 0;
            eventExecutor.execute(new ForegroundTask(manager, tm));
        }
    }

    @Override
    public final void onCommand(Sendable command, Function0<Unit> callback) {
        // Commands that are not SdkCommand are acknowledged at once and otherwise ignored.
        if (!(command instanceof SdkCommand)) {
            callback.invoke();
            return;
        }
        SdkCommand sdkCommand = (SdkCommand) command;
        boolean z2 = sdkCommand instanceof LogoutCommand;
        if (z2) {
            LogHelper.logInfoFormatted("handleLogout()");
            ConnectionStateManager currentSession = this.session;
            if (currentSession != null) {
                // The session is unregistered first so it gets no more events while being torn
                // down. Clearing currentUser makes later startLocalCachingJobs2 calls return early
                // until a new login.
                this.observers.unregister(currentSession);
                SdkClient context = this.cacheContext;
                Objects.requireNonNull(context);
                // baseUrl is blanked and the user dropped before the channel cache is emptied and
                // the session destroyed.
                context.baseUrl = "";
                this.cacheContext.currentUser = null;
                OpenChannel.Companion companion = OpenChannel.Companion;
                // channelCache2 is a static map, so it is cleared while holding its own lock, the
                // same lock the login branch takes to snapshot it.
                Map<String, OpenChannel> map = OpenChannel.channelCache2;
                synchronized (map) {
                    map.clear();
                }
                // Drops the reference that createSession placed here, so the destroyed session is
                // no longer reachable from this component.
                this.messageCache.sessionListener = null;
                ConnectionStateManager sessionToDestroy = this.session;
                if (sessionToDestroy != null) {
                    sessionToDestroy.destroy();
                }
                this.session = null;
            }
            // Runs even when there was no session, wiping memory and database caches and
            // preferences.
            stopLocalCachingJobs2(CacheMode.DB_AND_MEMORY);
        } else if (sdkCommand instanceof DisconnectCommand) {
            String str;
            ConnectionStateManager disconnectedSession = this.session;
            // str is null when no session exists and is used only in the log line.
            if (disconnectedSession == null) {
                str = null;
            } else {
                str = disconnectedSession.userId;
            }
            LogHelper.logInfoFormatted(Intrinsics.concat("handleDisconnect : ", str));
            // NONE only stops syncing; cached data in memory and on disk stays for the next start.
            stopLocalCachingJobs2(CacheMode.NONE);
        } else if (sdkCommand instanceof LogiEventHolder) {
            // A null error means the sync managers start as well as the one-time database load.
            startLocalCachingJobs2(null);
            OpenChannel.Companion companion2 = OpenChannel.Companion;
            Map<String, OpenChannel> map2 = OpenChannel.channelCache2;
            List list = null;
            // The snapshot is taken under the map's lock, so the loop below iterates over a copy
            // and removals later go through removeChannel.
            synchronized (map2) {
                list = CollectionsKt.toList(map2.values());
            }
            LogHelper.logInfoFormatted("Enter open channels: " + list.size());
            // The flag is read from the SendbirdChat singleton's client. On this class's own
            // client, onDisconnected sets it and onConnected clears it.
            if (SendbirdChat.INSTANCE.getInstance().cacheContext.loggingEnabled) {
                List arrayList2 = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    OpenChannel openChannel = (OpenChannel) next;
                    Object obj = null;
                    try {
                        OpenChannel.Companion companion3 = OpenChannel.Companion;
                        // Each fetch is made synchronous. The callback records any error and
                        // counts the latch down, and await blocks this thread until it does, one
                        // channel at a time.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        ErrorHolder errorHolder = new ErrorHolder();
                        openChannel.fetchFromServer(false, new FetchCallback(errorHolder, countDownLatch, 1));
                        countDownLatch.await();
                        ApiException apiError = (ApiException) errorHolder.value;
                        if (apiError != null) {
                            // Any exception, including this rethrown ApiException or an interrupt
                            // during await, leaves obj null and marks the channel for removal. For
                            // example, three entered channels with one failed fetch leave two in
                            // the cache.
                            throw apiError;
                        }
                        obj = 1;
                    } catch (Exception e) {
                    }
                    if (obj == null) {
                        arrayList2.add(next);
                    }
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    BaseChannel channel = (OpenChannel) it2.next();
                    OpenChannel.Companion companion4 = OpenChannel.Companion;
                    // Removal happens only after every fetch has finished, keyed by each channel's
                    // url.
                    OpenChannel.Companion.removeChannel(channel.url);
                }
            }
            SessionSync sessionSync = SessionSync.INSTANCE;
            // sync runs in this branch whether or not the refresh ran.
            sessionSync.sync();
        } else if (sdkCommand instanceof LogiEventState) {
            SessionSync sessionSync2 = SessionSync.INSTANCE;
            sessionSync2.sync();
        } else if (!(sdkCommand instanceof PingCommand)) {
            boolean z4 = sdkCommand instanceof PongCommand;
        }
        // Every SdkCommand path ends here, so the callback runs once, after handling.
        callback.invoke();
    }

    @Override
    public final void onConnected() {
        this.cacheContext.loggingEnabled = false;
        ConnectionStateManager manager = this.session;
        if (manager != null) {
            Object state = manager.state.get();
            if (state instanceof SessionCallbacks) {
                manager.wsClient.stop();
            }
            ConnectionConfig config = manager.context.settings;
            // With bcDuration above 500, the work is delayed by bcDuration minus 500 on a timer
            // kept in pingTimer so that onDisconnected can cancel it; for example, 3000 gives
            // 2500. At 500 or below, the PresenterTask is queued at once.
            if (config.bcDuration - 500L > 0L) {
                TimeoutScheduler timer = new TimeoutScheduler("csm-bcd", Math.max(config.bcDuration - 500L, 0L), new CallbackAdapter4(manager, 0));
                manager.pingTimer = timer;
                timer.resume();
            } else {
                java.util.concurrent.ExecutorService eventExecutor = manager.eventExecutor;
                int tm = 1;
                eventExecutor.execute(new PresenterTask(manager, tm));
            }
            return;
        }
    }

    public final void startLocalCachingJobs2(ApiException apiError) {
        LogHelper.logInfoFormatted(new StringBuilder("startLocalCachingJobs(), exception: ").append(Log.getStackTraceString(apiError)).append(", useLocalCache: ").append(this.cacheContext.isStarted()).append(", isLoggedOut: ").append(this.cacheContext.isCurrentPollNull()).toString());
        // Does nothing unless the client reports local caching started and, per the log labels,
        // the user is not logged out.
        if (!this.cacheContext.isStarted() || this.cacheContext.isCurrentPollNull()) {
            return;
        }
        ChannelManager channelManager = this.cachingJobs;
        // closed works as a load-once latch. The database is read on the first start, and again
        // only after a stop that cleared memory sets it back to false.
        if (!channelManager.closed.get()) {
            LogHelper.logInfoFormatted("loading from db");
            channelManager.channelCache.cacheLoader.load();
            channelManager.channelCache.dbStore.loadAll();
            channelManager.config.markLoaded();
            channelManager.closed.set(true);
        }
        // With a non-null error the database is still loaded, but syncing does not start.
        if (apiError == null) {
            ChannelCache channelCache = channelManager.channelCache;
            Objects.requireNonNull(channelCache);
            LogHelper.logInfoFormatted("startSyncManagers() called");
            channelCache.localSync.start();
            ChannelSyncManager syncManager = channelCache.syncManager;
            if (syncManager.context.isStarted()) {
                ConnectionConfig config = syncManager.context.settings;
                // Concurrency is capped at 4: a limit of 10 gives 4, and a limit of 2 gives 2.
                int tm = Math.min(config.concurrentCallLimit, 4);
                syncManager.start(tm);
            } else {
                // If the sync manager's own client is not started, the manager is disposed instead
                // of started.
                syncManager.disposeManager();
            }
            channelManager.config.startSync();
        }
    }

    public final void setupLocalCachingAndNotify(User2 user, ApiException apiError, Receiver receiver) {
        LogHelper.logFormatted(">> setupLocalCachingDataAndNotify(). useLocalCaching: %s, e: %s", this.cacheContext.isStarted(), Log.getStackTraceString(apiError));
        // Without local caching, the receiver is called at once on the caller's thread with the
        // same user and error; a null receiver is skipped.
        if (!this.cacheContext.isStarted()) {
            if (receiver != null) {
                receiver.onReceive(user, apiError);
                return;
            }
            return;
        }
        try {
            // Otherwise the work and the notification run on the single database thread through a
            // CallbackTask of kind 2.
            this.executor.submit(new CallbackTask(this, apiError, receiver, user, 2));
        } catch (Exception e) {
            LogHelper.logThrowable(LogHelper.defaultTag, e);
            if (receiver != null) {
                receiver.onReceive(user, apiError);
            }
        }
    }

    public final void stopLocalCachingJobs2(CacheMode cacheMode) {
        Intrinsics.requireNonNullParam(cacheMode, "clearCache");
        ChannelManager channelManager = this.cachingJobs;
        Objects.requireNonNull(channelManager);
        LogHelper.logInfoFormatted(Intrinsics.concat("stopLocalCachingJobs() clearCache=", cacheMode));
        // Syncing stops for every mode. NONE does nothing else.
        channelManager.config.stopSync();
        if (cacheMode == CacheMode.MEMORY_ONLY || cacheMode == CacheMode.DB_AND_MEMORY) {
            channelManager.channelCache.clearMemoryCache();
            // Resetting closed makes the next startLocalCachingJobs2 reload from the database.
            channelManager.closed.set(false);
        }
        // DB_AND_MEMORY runs both blocks, while MEMORY_ONLY and DB_ONLY run one each.
        if (cacheMode == CacheMode.DB_ONLY || cacheMode == CacheMode.DB_AND_MEMORY) {
            ChannelCache channelCache = channelManager.channelCache;
            Objects.requireNonNull(channelCache);
            LogHelper.logInfoFormatted("stopSyncManagers() called");
            channelCache.localSync.stop();
            channelCache.syncManager.disposeManager();
            LogHelper.logInfoFormatted("clearing db caches.");
            channelManager.config.clearDbCaches();
            channelManager.channelCache.clearDbState();
            SharedPreferences preferences = Intrinsics.preferences;
            if (preferences != null) {
                if (preferences == null) {
                    Intrinsics.throwUninitialized("preferences");
                    throw null;
                }
                // Removes every entry in these preferences; apply writes the change
                // asynchronously.
                preferences.edit().clear().apply();
            }
            SendbirdChat sendbirdChat = SendbirdChat.INSTANCE;
        }
    }

    @Override
    public final void onDisconnected() {
        this.cacheContext.loggingEnabled = true;
        ConnectionStateManager manager = this.session;
        if (manager != null) {
            TimeoutScheduler timer = manager.pingTimer;
            if (timer != null) {
                // The timer scheduled in onConnected is cancelled and dropped, so the next connect
                // schedules a fresh one.
                timer.cancelAll2(true);
            }
            manager.pingTimer = null;
            java.util.concurrent.ExecutorService eventExecutor = manager.eventExecutor;
            eventExecutor.execute(new DispatchRunnable6(manager, 14));
            return;
        }
    }

    public final void openDatabase(Context context, DatabaseCallback databaseCallback) {
        ChannelManager channelManager = this.cachingJobs;
        Objects.requireNonNull(channelManager);
        ChannelCache channelCache = channelManager.channelCache;
        Objects.requireNonNull(channelCache);
        DbLock lock = channelCache.lock;
        // The open check and the setup run under the cache's DbLock, so two callers cannot both
        // build the helpers.
        synchronized (lock) {
            LogCategory category = LogCategory.DB;
            LogHelper.logTagged(category, ">> DB::open()");
            // databaseCallback must be a SendbirdDbCallback, or this cast throws.
            SendbirdDbCallback sendbirdDbCallback = (SendbirdDbCallback) databaseCallback;
            // onDatabaseStarted always comes first and onDatabaseReady follows on both paths, so a
            // repeat call just reports ready.
            sendbirdDbCallback.onDatabaseStarted();
            if (lock.opened) {
                LogHelper.logTagged(category, "++ database is already opened");
                sendbirdDbCallback.onDatabaseReady();
            } else {
                // The application context is used so the helper does not keep the passed context
                // alive.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullMessage(applicationContext, "context.applicationContext");
                DbLock.DatabaseHelper helper = new DbLock.DatabaseHelper(applicationContext, databaseCallback);
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                SQLiteDatabase readableDatabase = helper.getReadableDatabase();
                Intrinsics.checkNotNullMessage(writableDatabase, "writer");
                Intrinsics.checkNotNullMessage(readableDatabase, "reader");
                // Both DAOs share one writer and one reader. opened is set only after both exist,
                // so an exception while opening leaves it false and a later call tries again.
                lock.channelDao = new GroupChannelDaoImpl(writableDatabase, readableDatabase);
                lock.messageDao = new MessageDaoImpl(writableDatabase, readableDatabase);
                lock.dbHelper = helper;
                lock.opened = true;
                sendbirdDbCallback.onDatabaseReady();
            }
        }
    }


    public final ConnectionStateManager createSession(String userId) {
        SdkClient cacheContext = this.cacheContext;
        ObserverRegistry<ConnectionHandler> cacheStore = this.cacheStore;
        ConnectionStateManager manager = new ConnectionStateManager(cacheContext, userId, observers, statsTracker, syncCoordinator, jobScheduler, cacheStore);
        // The dispatcher gets a callback that reconnects this manager if it is found disconnected.
        this.taskQueue.addListener(new ReconnectFunction(manager));
        this.messageCache.sessionListener = manager;
        // The manager joins the shared dispatcher, and logout unregisters it. The manager is
        // returned, not stored in session.
        observers.register(manager);
        return manager;
    }
}
