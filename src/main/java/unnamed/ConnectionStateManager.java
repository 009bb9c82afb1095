/*
 * Runs a connection state machine on top of a websocket client. Socket callbacks for open, close
 * and failure, login results, cancels and errors become tasks on a single-threaded event executor,
 * so state handling runs one task at a time in arrival order. A second single-thread executor runs
 * heartbeat work. changeState2 swaps the current state, notifies the old and new states, and
 * dispatches an event matching the transition. connectWith stores the token and host that
 * tryConnect later reads, and tryConnect records the timing that onCommand turns into a connection
 * stat when the login result arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionStateManager implements Connection2, ResultCallback5, CommandSink {

    public final SdkClient context;
    public final String userId;
    public final EventDispatcher eventDispatcher;
    public final WsClient wsClient;
    public final UnreadCountController currentUserManager;
    /**
     * Every broadcast helper hands one function object to this registry, which applies it to each
     * registered listener.
     */
    public final ObserverRegistry<? extends ConnectionListener> broadcaster;

    /**
     * Starts at DelegatingCallback.INSTANCE; getAndSet in changeState2 swaps in the new state and
     * returns the previous one in a single atomic step.
     */
    public final AtomicReference<SessionListener> state;
    /**
     * startStateTimer2 replaces this field with a new timer each time it runs, and stopStateTimer2
     * cancels the timer and sets the field back to null.
     */
    public TimeoutScheduler stateTimer;
    public TimeoutScheduler pingTimer;

    /**
     * Single thread, so socket callbacks, login results, cancels and errors are handled strictly
     * in the order they were queued.
     */
    public final ExecutorService eventExecutor;
    public final ExecutorService heartbeatExecutor;

    /**
     * Guarded by synchronizing on the object itself: tryConnect writes the host and start time,
     * and onCommand reads them and then resets the start time.
     */
    public final MessageRequestSender connectionStats;
    /**
     * Token and host begin as null; connectWith fills them in before tryConnect reads them.
     */
    public ConnectionManagerData connectionParams;

    /**
     * Moves socket callbacks off the socket's thread onto the event executor; received payloads
     * are checked for null and otherwise ignored.
     */
    public final MutableBroadcast wsListener;

    public ConnectionStateManager(SdkClient context, String userId,
            EventDispatcher eventDispatcher, WsClient wsClient, UnreadCountController currentUserManager,
            StatsCollector statCollector, ObserverRegistry<? extends ConnectionListener> broadcaster) {

        Intrinsics.requireNonNullParam(context, "sendbirdContext");
        Intrinsics.requireNonNullParam(userId, "userId");
        Intrinsics.requireNonNullParam(eventDispatcher, "eventDispatcher");
        Intrinsics.requireNonNullParam(wsClient, "wsClient");
        Intrinsics.requireNonNullParam(currentUserManager, "currentUserManager");
        Intrinsics.requireNonNullParam(statCollector, "statCollector");
        Intrinsics.requireNonNullParam(broadcaster, "broadcaster");

        this.context = context;
        this.userId = userId;
        this.eventDispatcher = eventDispatcher;
        this.wsClient = wsClient;
        this.currentUserManager = currentUserManager;
        this.broadcaster = broadcaster;
        this.state = new AtomicReference<>(DelegatingCallback.INSTANCE);
        NamedThreadFactory threadFactory = new NamedThreadFactory("csm-e");
        ExecutorService eventService = Executors.newSingleThreadExecutor(threadFactory);
        Intrinsics.checkNotNullMessage(eventService, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.eventExecutor = eventService;
        threadFactory = new NamedThreadFactory("csm-he");
        ExecutorService heartbeatService = Executors.newSingleThreadExecutor(threadFactory);
        Intrinsics.checkNotNullMessage(heartbeatService, "newSingleThreadExecutor(\u2026actory(threadNamePrefix))");
        this.heartbeatExecutor = heartbeatService;
        this.connectionStats = new MessageRequestSender(context, statCollector);
        this.connectionParams = new ConnectionManagerData(null, null, 3);
        this.wsListener = new MutableBroadcast() {

            @Override
            public void onOpened() {

                ConnectionStateManager manager = ConnectionStateManager.this;
                manager.eventExecutor.execute(new ConnectionTask(manager, 1));
            }

            @Override
            public void onClosed(boolean it, ApiException e) {

                Intrinsics.requireNonNullParam(e, "e");
                // A close is handled only when the flag is true; otherwise nothing is queued.
                if (it) {
                    ConnectionStateManager manager = ConnectionStateManager.this;
                    manager.eventExecutor.execute(new ConnectionTask2(manager, 3));
                }
            }

            @Override
            public void onFailed(boolean it, ApiException e) {

                Intrinsics.requireNonNullParam(e, "e");
                // A failure queues a task carrying the exception only when the flag is true.
                if (it) {
                    ConnectionStateManager manager = ConnectionStateManager.this;
                    manager.eventExecutor.execute(new RegistrationTask(manager, e, 12));
                }
            }

            @Override
            public void onMessage(String payload) {

                Intrinsics.requireNonNullParam(payload, "payload");
            }
        };
        ((WsClientImpl) wsClient).listeners.subscribe(this.wsListener);
    }

    /**
     * Returns false with no side effects when the destination has the same name as the current
     * state; otherwise returns true. Event choice: a ConnectingState gives ConnectTransition; a
     * SessionCallbacks gives LogiEventState when coming from ConnectingState, LogiEventHolder when
     * coming from ReconnectingState, and no event otherwise; DisconnectedState gives
     * DisconnectCommand; ReconnectingState gives ReconnectingTransition; ClosingEvent gives
     * LogoutCommand; any other type dispatches nothing. For example, ConnectingState to
     * SessionCallbacks dispatches LogiEventState with the flag set to true.
     */
    @Override
    public boolean changeState2(SessionListener destination) {
        SessionListener current = state.get();

        LogHelper.logTagged(LogHelper.defaultTag, "changeState(current: " + current + ", destination: " + destination + ")");

        // States are compared by name rather than by identity, so two distinct objects sharing a
        // name count as no change.
        if (Intrinsics.areEqual(current.getName(), destination.getName())) {
            return false;
        } else {
            boolean connected;
            LogiEvent event;

            // The running flag is updated before the swap and is true only while the destination
            // is a SessionCallbacks.
            context.running.set(destination instanceof SessionCallbacks);

            // The exit hook runs on the old state before the new state's hook, so the outgoing
            // state finishes before the incoming one starts.
            state.getAndSet(destination).onStateTimedOut2(this);
            destination.onDestroy2(this);

            if (destination instanceof ConnectingState) {
                String currentUserId = this.userId;
                event = new ConnectTransition(currentUserId, connectionParams.authToken);
            } else if (destination instanceof SessionCallbacks) {
                if (current instanceof ConnectingState) {
                    event = new LogiEventState(((SessionCallbacks) destination).userRequest);
                } else {
                    if (!(current instanceof ReconnectingState)) {
                        // A session reached from any state other than connecting or reconnecting
                        // is still applied, but no event is sent.
                        return true;
                    }

                    event = new LogiEventHolder(((SessionCallbacks) destination).userRequest);
                }
            } else if (destination instanceof DisconnectedState) {
                event = new DisconnectCommand(((DisconnectedState) destination).cause);
            } else if (destination instanceof ReconnectingState) {
                event = new ReconnectingTransition(((ReconnectingState) destination).lazyCallNotAllowed);
            } else {
                if (!(destination instanceof ClosingEvent)) {
                    return true;
                }
                event = new LogoutCommand(((ClosingEvent) destination).reason);
            }

            // The flag is true only for LogoutCommand, LogiEventState and LogiEventHolder.
            if (!(connected = event instanceof LogoutCommand)) {
                if (event instanceof LogiEventState) {
                    connected = true;
                } else if (event instanceof LogiEventHolder) {
                    connected = true;
                } else {
                    connected = false;
                }
            }

            this.eventDispatcher.dispatch(event, this, connected, 0L);
            return true;
        }
    }

    /**
     * Copies the logged-in user and session token into the session manager, keeps or replaces the
     * stored app info, and stores the encrypted key in baseUrl. When the session has started, it
     * also writes the user, connection config and app info to preferences as JSON. It then lowers
     * the expiry time to loginTs when that is smaller, and finally sets the token on this
     * manager's own context.
     */
    public void onLoginCommand(LoginResponse2.LoginSuccess command) {

        Intrinsics.requireNonNullParam(command, "command");

        UnreadCountController manager = this.currentUserManager;

        Objects.requireNonNull(manager);
        SdkClient session = manager.sessionManager;
        session.currentUser = command.user;
        session.setSessionToken(command.sessionToken);
        AppInfo appInfo = manager.sessionManager.appInfo;
        // Existing app info only has its token updated; when none is stored, the command's extras
        // become the app info.
        if (appInfo == null) {
            appInfo = null;
        } else {
            appInfo.setSessionToken(command.sessionToken);
        }
        if (appInfo == null) {
            appInfo = command.extras;
            manager.sessionManager.appInfo = appInfo;
        }
        String encrypted = command.encryptedKey;
        if (encrypted == null) {
            // A missing key is stored as an empty string, so baseUrl is never set to null here.
            encrypted = "";
        }
        SdkClient sessionContext = manager.sessionManager;
        Objects.requireNonNull(sessionContext);
        sessionContext.baseUrl = encrypted;

        if (manager.sessionManager.isStarted()) {
            ColorPrefs prefs = ColorPrefs.defaultInstance;
            prefs.putString2("KEY_CURRENT_USER", command.user.toJson().toString());

            ConnectionConfig config = manager.sessionManager.settings;
            Objects.requireNonNull(config);
            JsonObject2 configJson = new JsonObject2();
            // Integer division turns milliseconds into whole seconds; for example, 15000 ms is
            // written as 15 and 1999 ms as 1.
            configJson.addNumber("ping_interval", config.pingInterval / 1000);
            configJson.addNumber("pong_timeout", config.pongTimeout / 1000);
            configJson.addNumber("login_ts", config.loginTs);
            configJson.addNumber("max_unread_cnt_on_super_group", config.maxUnreadCountOnSuperGroup);
            long bcDuration = config.bcDuration;
            // A stored 500 is written as 0, other non-negative values become whole seconds (3000
            // becomes 3), and negative values are written unchanged.
            if (bcDuration == 500L) {
                bcDuration = 0L;
            } else if (bcDuration >= 0L) {
                bcDuration /= (long) 1000;
            }
            configJson.addNumber("bc_duration", bcDuration);
            JsonObject2 reconnect = config.reconnectConfig == null ? null : config.reconnectConfig.toJson();
            if (reconnect != null) {
                configJson.members.put("reconnect", reconnect);
            }
            configJson.addNumber("concurrent_call_limit", config.concurrentCallLimit);
            // Float division keeps fractions, so 1500 ms is written as 1.5.
            configJson.addNumber("back_off_delay", config.backOffDelay / 1000.0F);
            prefs.putString2("KEY_CONNECTION_CONFIG", configJson.toString());

            // If the app info was absent and the command also carried no extras, this throws a
            // NullPointerException before the app info is saved.
            Objects.requireNonNull(appInfo);
            JsonObject2 appInfoJson = new JsonObject2();
            appInfoJson.addString("emoji_hash", appInfo.emojiHash);
            appInfoJson.addNumber("file_upload_size_limit", appInfo.fileUploadSizeLimit);
            appInfoJson.addBoolean("use_reaction", appInfo.useReaction);
            JsonExtensions.putList(appInfoJson, "premium_feature_list", appInfo.premiumFeatureList);
            JsonExtensions.putList(appInfoJson, "application_attributes", appInfo.applicationAttributes);
            appInfoJson.addBoolean("disable_supergroup_mack", appInfo.disableSupergroupMack);
            prefs.putString2("KEY_CURRENT_APP_INFO", appInfoJson.toString());
        }

        SdkClient ctxt = manager.sessionManager;
        long maxExpiry = ctxt.settings.loginTs;

        // Only a positive loginTs below the current expiry lowers it. For example, loginTs 1000
        // against expiryTime 5000 sets expiryTime to 1000 and saves it; a loginTs of 0 changes
        // nothing.
        if (maxExpiry > 0 && maxExpiry < ctxt.expiryTime) {
            ctxt.expiryTime = maxExpiry;
            SharedPreferences preferences = Intrinsics.preferences;
            // Without a preferences instance, the new expiry is kept in memory only.
            if (preferences != null) {
                preferences.edit().putLong("KEY_CHANGELOG_BASE_TS", maxExpiry).apply();
            }
        }

        this.context.setSessionToken(command.sessionToken);
    }

    @Override
    public void onSuccess() {
        eventExecutor.execute(new ConnectionTask2(this, 2));
    }

    /**
     * The listener is removed first so no new socket callbacks reach the executors that are about
     * to shut down.
     */
    public final void destroy() {
        LogHelper.logInfoFormatted("ConnectionStateManager destroy called");
        wsClient.removeListener(wsListener);
        // The heartbeat executor stops after the event tasks already queued, so a disconnect
        // running now can still queue its callback there. A second destroy adds nothing.
        if (!eventExecutor.isShutdown()) {
            eventExecutor.execute(heartbeatExecutor::shutdown);
        }
        // Once shut down, any later execute on this executor is rejected by the default executor
        // policy.
        eventExecutor.shutdown();
    }

    /**
     * Only LoginResponse2 commands are recorded and handled; the callback runs for every command,
     * after the stat is queued. The delay is -1 when no start time was recorded, and otherwise the
     * elapsed milliseconds; for example, a start of 1000 with a current time of 1250 gives 250.
     * The status code and message come from the failure's error and stay null on success or when
     * that error is missing.
     */
    @Override
    public void onCommand(Sendable command, Function0<Unit> callback) {

        long delayMillis;
        if (command instanceof LoginResponse2) {
            MessageRequestSender localMessageRequestSender = this.connectionStats;
            LoginResponse2 loginResult = (LoginResponse2) command;
            synchronized (localMessageRequestSender) {
                if (localMessageRequestSender.startTimeMillis == 0L) {
                    delayMillis = -1L;
                } else {
                    delayMillis = System.currentTimeMillis() - localMessageRequestSender.startTimeMillis;
                }
                boolean isSuccess = loginResult instanceof LoginResponse2.LoginSuccess;
                LoginResponse2.LoginFailure loginFailure = loginResult instanceof LoginResponse2.LoginFailure
                        ? (LoginResponse2.LoginFailure) loginResult
                        : null;
                ApiException loginError;
                Integer statusCode;
                if (loginFailure != null && (loginError = loginFailure.error) != null) {
                    statusCode = loginError.code;
                } else {
                    statusCode = null;
                }

                String errorMessage;
                if (loginFailure != null && (loginError = loginFailure.error) != null) {
                    errorMessage = loginError.getMessage();
                } else {
                    errorMessage = null;
                }

                WebSocketConnectionStat stat = new WebSocketConnectionStat(
                        ParamSanitizer.sanitize(localMessageRequestSender.channelUrl, localMessageRequestSender.config.apiKey),
                        isSuccess,
                        delayMillis,
                        statusCode,
                        errorMessage
                );
                // Resetting the start time means a second result with no new tryConnect records a
                // delay of -1.
                localMessageRequestSender.startTimeMillis = 0L;
                localMessageRequestSender.requestQueue.enqueueStat(stat);
            }
            // The login result is then handled on the event thread, in order with the socket
            // callbacks.
            eventExecutor.execute(new TaskRunner(this, command, 13));
        }
        callback.invoke();
    }

    @Override
    public void runOnHeartbeat(Function0<Unit> task) {
        // Heartbeat work runs on its own thread, so it never waits behind queued state events.
        heartbeatExecutor.execute(new DispatchRunnable6(task, 15));
    }

    @Override public UnreadCountController getCurrentUserManager() { return this.currentUserManager; }

    @Override public SdkClient getConfig() { return this.context; }

    public void broadcastConnected() {
        broadcaster.broadcast(BroadcastConnectedAction.instance);
    }

    /** A reconnect was asked for while connecting: the connection handlers hear that a reconnect started. */
    public void scheduleReconnect() {
        broadcaster.broadcast(BroadcastConnectedAction.instance);
    }

    public void broadcastUserChanged() {
        final class UserChangedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                ConnectionListener it = (ConnectionListener) p1;
                Intrinsics.requireNonNullParam(it, "$this$broadcast");
                it.onUserChanged(ConnectionStateManager.this.userId);
                return Unit.INSTANCE;
            }

            public UserChangedAction() {
                super(1);
            }
        }
        // A new action is built on each call, and it reads this manager's userId when applied to
        // each listener.
        broadcaster.broadcast(new UserChangedAction());
    }

    /**
     * Any running state timer is cancelled before the new one is created, so at most one state
     * timer is active at a time; when it fires, it calls back into this manager.
     */
    public void startStateTimer2(long timeout) {
        LogHelper.logInfoFormatted('[' + this.state.get().getName() + "] startStateTimer(delay: " + timeout + ')');
        TimeoutScheduler timer = this.stateTimer;
        if (timer != null) {
            timer.cancelAll2(true);
        }

        TimeoutScheduler ts = new TimeoutScheduler("csm-sst", timeout, new CallbackAdapter4(this, 1));
        this.stateTimer = ts;
        ts.resume();
    }

    @Override
    public void tryConnect() throws ApiException {
        LogHelper.logTagged(LogHelper.defaultTag, "tryConnect");
        MessageRequestSender localMessageRequestSender = this.connectionStats;
        String channel = connectionParams.wsHostUrl;
        synchronized (localMessageRequestSender) {
            localMessageRequestSender.channelUrl = channel;
            localMessageRequestSender.startTimeMillis = System.currentTimeMillis();
        }
        wsClient.connect(this.userId, connectionParams.authToken, connectionParams.wsHostUrl);
    }

    @Override
    public void onCancel() {
        // submit keeps any exception the task throws in the returned Future, and that Future is
        // discarded here.
        eventExecutor.submit(new PresenterTask(this, 0));
    }

    @Override
    public void tryDisconnect() {
        LogHelper.logTagged(LogHelper.defaultTag, "tryDisconnect");
        wsClient.disconnect();
    }

    @Override
    public void stopStateTimer2() {
        String message = '[' + this.state.get().getName() + "] stopStateTimer()";
        LogHelper.logInfoFormatted(message);
        TimeoutScheduler st = this.stateTimer;
        if (st != null) {
            st.cancelAll2(true);
        }
        this.stateTimer = null;
    }

    public void broadcastConnectionFailed() {
        broadcaster.broadcast(BroadcastConnectionFailedAction.instance);
    }

    @Override
    public void broadcastDisconnected() {
        // Listeners are told onLoggedOut, which is what the shared BroadcastLoggedOutAction calls.
        broadcaster.broadcast(BroadcastLoggedOutAction.instance);
    }

    @Override
    public boolean isConnected() {
        return this.context.isStarted();
    }

    /**
     * Adds the two second counts and converts the sum to milliseconds; for example, 10 plus 5
     * gives 15000.
     */
    public long getReconnectTimeout() {

        TimeoutConfig config = this.context.clock;
        int timeToReconnect = config.baseSeconds + config.extraSeconds;
        return TimeUnit.SECONDS.toMillis((long) timeToReconnect);
    }

    @Override
    public void broadcastLoggedIn() {
        final class LoggedInAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                ConnectionListener it = (ConnectionListener) p1;
                Intrinsics.requireNonNullParam(it, "$this$broadcast");
                it.onLoggedIn(ConnectionStateManager.this.userId);
                return Unit.INSTANCE;
            }

            public LoggedInAction() {
                super(1);
            }
        }
        broadcaster.broadcast(new LoggedInAction());
    }

    @Override
    public void onError(ApiException e) {

        Intrinsics.requireNonNullParam(e, "e");
        // Errors from the command path are queued on the event thread; as with onCancel, the
        // Future from submit is not kept.
        eventExecutor.submit(new MultiTaskRunnable(this, e, 11));
    }

    /**
     * Stores the token and host in the shared parameters, then queues a registration task that
     * carries the listener.
     */
    public final synchronized void connectWith(String authToken, String wsHostUrl, Receiver listener) {

        ConnectionManagerData param = this.connectionParams;
        param.authToken = authToken;
        param.wsHostUrl = wsHostUrl;
        eventExecutor.execute(new RegistrationTask(this, listener, 11));
    }

    @Override
    public MessageRequestSender getStatCollector() {
        return this.connectionStats;
    }
}
