/*
 * Handles events while a connection and login attempt is in progress, collecting the Receivers
 * waiting for its outcome and reporting one result to all of them through HandlerDispatcher.
 * onDestroy2 starts the attempt through tryConnect and arms a state timer; a LoginSuccess moves
 * the manager to a SessionCallbacks state and hands the user to the waiters. Failures, timeouts,
 * socket loss, going to background and disconnect end in a closing or disconnected state.
 * shouldReconnect, set only when allowReconnecting is true, chooses between those two in
 * handleFailure and adds extra broadcasts elsewhere. Several methods cast the Connection2 to
 * ConnectionStateManager, so the context must be one.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConnectingState implements SessionListener {
    /**
     * Gate for shouldReconnect: when false, onSessionRefreshed2 and reconnect2 leave the flag
     * false and reconnect2 schedules nothing.
     */
    public final boolean allowReconnecting;
    /**
     * Starts with the constructor's handler; onCreate2 appends further non-null ones. Each
     * dispatch sends the same user or error to every entry.
     */
    public final List<Receiver> handlers;
    /**
     * Only ever set to true in this class, so once set it stays set for the rest of this state's
     * life.
     */
    public boolean shouldReconnect;

    public ConnectingState(Receiver handler, boolean allowReconnecting) {
        this.allowReconnecting = allowReconnecting;
        this.handlers = kotlin.collections.CollectionsKt.mutableListOf(handler);
    }

    @Override
    public void onCreate2(Connection2 context, Receiver responseHandler) {
        SessionListener.DefaultImpls.onCreate2(this, context);
        if (responseHandler != null) {
            handlers.add(responseHandler);
        }
    }

    @Override
    public void connect2(Connection2 context) {
        SessionListener.DefaultImpls.connect2(this, context);
    }

    @Override
    public void onSessionRefreshed2(Connection2 context) {
        if (allowReconnecting) {
            shouldReconnect = true;
        }

        SessionListener.DefaultImpls.onSessionRefreshed2(this, context);
    }

    @Override
    public void onWebSocketFailed2(Connection2 context, ApiException error) {
        SessionListener.DefaultImpls.onWebSocketFailed2(this, context, error);
        this.handleFailure(context, CloseCode.WEB_SOCKET_NOT_CONNECTED,
                new UnexpectedFailureException(new StringBuilder("onWebSocketFailedUnexpectedly() called when in ConnectingState by '")
                        .append((Object) error.getMessage()).append('\'').toString(), null, 2, 0));
    }

    @Override
    public void onWebSocketOpened2(Connection2 context) {
        SessionListener.DefaultImpls.onWebSocketOpened2(this, context);
    }

    @Override
    public void onNetworkConnected2(Connection2 context) {
        SessionListener.DefaultImpls.onNetworkConnected2(this, context);
    }

    @Override
    public void onSessionTokenRevoked2(Connection2 context) {
        SessionListener.DefaultImpls.onLogout2(this, context);
    }

    @Override
    public void disconnect2(Connection2 context, CloseReason closeReason) {
        SessionListener.DefaultImpls.disconnect2(this, context, closeReason);
        // The state changes to closing before the waiters receive the ConnectionException, so they
        // see the manager already out of this state; the ClearAction2 carrying the caller's
        // closeReason is then queued on heartbeatExecutor rather than run here.
        ClosingEvent closingEvent = new ClosingEvent(CloseCode.NORMAL);
        ConnectionStateManager stateManager = (ConnectionStateManager) context;
        stateManager.changeState2(closingEvent);

        ConnectionException exception = new ConnectionException("disconnect() called when in ConnectingState.", null, 2, 0);
        HandlerDispatcher.dispatchToHandlers(handlers, context, null, exception);

        // broadcastDisconnected is sent only when a reconnect was requested while this attempt was
        // running.
        if (shouldReconnect) {
            stateManager.broadcastDisconnected();
        }

        ClearAction2 disconnectAction = new ClearAction2(closeReason);
        stateManager.heartbeatExecutor.execute(new DispatchRunnable6(disconnectAction, 15));
    }

    @Override
    public void reconnect2(Connection2 context, boolean lazyCallNotAllowed) {
        // lazyCallNotAllowed is not read. When reconnecting is allowed, the flag is set and a
        // reconnect scheduled before the default handling runs.
        if (allowReconnecting) {
            shouldReconnect = true;
            ((ConnectionStateManager) context).scheduleReconnect();
        }

        SessionListener.DefaultImpls.onReconnectRequested2(this, context);
    }

    @Override
    public void onEnterForeground2(Connection2 context) {
        SessionListener.DefaultImpls.onEnterForeground2(this, context);
    }

    @Override
    public void onEnterBackground2(Connection2 context) {
        SessionListener.DefaultImpls.onEnterBackground2(this, context);
        // Going to background counts as a failure with a NORMAL close code, so with
        // shouldReconnect false the attempt ends in ClosingEvent(NORMAL).
        this.handleFailure(context, CloseCode.NORMAL, new ConnectionException("Moved to background when in ConnectingState.", null, 2, 0));
    }

    public void onConnectivityChanged2(Connection2 context, boolean available) {
        SessionListener.DefaultImpls.onConnectivityChanged2(this, context, available);
    }

    @Override
    public String getName() {
        return SessionListener.DefaultImpls.getStateName(this);
    }

    @Override
    public void onLogiReceived2(Connection2 context, LoginResponse2 response) {
        SessionListener.DefaultImpls.onLogiReceived2(this, context, response);
        // On success the state changes first, then the waiters get the user, then
        // broadcastLoggedIn, then broadcastConnectionFailed if shouldReconnect is set. Response
        // types other than the two handled here change nothing.
        if (response instanceof LoginResponse2.LoginSuccess) {
            LoginResponse2.LoginSuccess loginSuccess = (LoginResponse2.LoginSuccess) response;
            SessionCallbacks connectedState = new SessionCallbacks(loginSuccess);
            ConnectionStateManager stateManager = (ConnectionStateManager) context;
            stateManager.changeState2(connectedState);
            HandlerDispatcher.dispatchToHandlers(handlers, context, loginSuccess.user, null);
            stateManager.broadcastLoggedIn();
            if (shouldReconnect) {
                stateManager.broadcastConnectionFailed();
            }
        } else if (response instanceof LoginResponse2.LoginFailure) {
            LoginResponse2.LoginFailure loginFailure = (LoginResponse2.LoginFailure) response;
            // Login failures take the same handleFailure path as socket errors, with
            // LOGI_EXCEPTION as the close code used if neither cache restore nor reconnect
            // applies.
            this.handleFailure(context, CloseCode.LOGI_EXCEPTION, loginFailure.error);
        }
    }

    @Override
    public void onSessionError2(Connection2 context, ApiException error) {
        // Only the default handling runs; an error here neither ends the attempt nor notifies the
        // waiters.
        SessionListener.DefaultImpls.onLogiFailed(this, context, error);
    }

    @Override
    public void onDestroy2(Connection2 context) {
        SessionListener.DefaultImpls.onDestroy2(this, context);

        ConnectionStateManager stateManager;
        // If tryConnect throws ApiException, the manager closes with LOGI_EXCEPTION, every waiter
        // gets the exception with a null user, and no timer is started.
        try {
            stateManager = (ConnectionStateManager) context;
            stateManager.tryConnect();
        } catch (ApiException e) {
            ClosingEvent closingEvent = new ClosingEvent(CloseCode.LOGI_EXCEPTION);
            ((ConnectionStateManager) context).changeState2(closingEvent);
            HandlerDispatcher.dispatchToHandlers(this.handlers, context, null, e);
            return;
        }
        LogHelper logger = LogHelper.INSTANCE;
        LogHelper.logTagged(LogCategory.CONNECTION,
                new StringBuilder("connect timer start(delay: ").append(stateManager.getReconnectTimeout()).append(')').toString());
        // The timer bounds the connect attempt. On timeout, onStateTimedOut2 stops it and, while
        // this state is still current, fails the attempt.
        stateManager.startStateTimer2(stateManager.getReconnectTimeout());
    }

    @Override
    public void onWebSocketClosed2(Connection2 context) {
        SessionListener.DefaultImpls.onWebSocketClosed2(this, context);
        ApiException exception = new UnexpectedFailureException("onWebSocketClosedUnexpectedly() called when in ConnectingState.", null, 2, 0);
        this.handleFailure(context, CloseCode.WEB_SOCKET_NOT_CONNECTED, exception);
    }

    @Override
    public void onStateTimedOut2(Connection2 context) {
        ConnectionStateManager stateManager = (ConnectionStateManager) context;
        stateManager.stopStateTimer2();
        // changeState2 also calls this on the state it leaves; only a timer firing while this
        // state is still current fails the attempt.
        if (stateManager.state.get() == this) {
            this.handleFailure(context, CloseCode.LOGI_EXCEPTION, new ApiException("WebSocket Connection failure [TIMEOUT]", 800190));
        }
    }

    /**
     * Records the error, then picks the next state and dispatches to the waiters once. If the
     * context is connected and the error code is not in FATAL_ERROR_CODES, it tries to restore the
     * cached session; on success it moves to a DisconnectedState, passes the current user with the
     * error and broadcasts login. Otherwise shouldReconnect chooses DisconnectedState over
     * ClosingEvent(closeCode). Example: connected, code 400300 (in the set), shouldReconnect
     * false, so restore is skipped and the state becomes ClosingEvent(closeCode).
     */
    public final void handleFailure(Connection2 context, CloseCode closeCode, ApiException error) {
        context.getStatCollector().record(error);
        SessionListener state;
        if (context.isConnected() && !FATAL_ERROR_CODES.contains(error.code)) {
            UnreadCountController currentUserManager = context.getCurrentUserManager();

            LogHelper.logInfoFormatted(Intrinsics.concat("setUserInfoFromCache: useCaching: ", currentUserManager.sessionManager.isStarted()));
            boolean useCaching = currentUserManager.sessionManager.isStarted();
            boolean connected = true;
            // Restores the cached user, app info and connection config; stays true only if that succeeds.
            restore:
            {
                if (useCaching) {
                    ColorPrefs prefs = ColorPrefs.defaultInstance;
                    String savedUser = prefs.getString("KEY_CURRENT_USER");
                    // A missing or empty saved user skips only the user step; the restore
                    // continues and can still succeed.
                    if (savedUser != null && savedUser.length() > 0) {
                        JsonElement2 userJson = JsonParser.parseString(savedUser);
                        // A saved user that parses to anything other than a JSON object aborts the
                        // whole restore, so app info and config are not loaded and the path below
                        // is taken.
                        if (!(userJson instanceof JsonObject2)) {
                            LogHelper.logWarn("Saved user is not in json object form.");
                            connected = false;
                            break restore;
                        }

                        SdkClient sessionManager = currentUserManager.sessionManager;
                        JsonObject2 userObject = userJson.getAsJsonObject();
                        User2 user = new User2(sessionManager, userObject);
                        currentUserManager.sessionManager.currentUser = user;
                    }

                    String savedAppInfo = prefs.getString("KEY_CURRENT_APP_INFO");
                    // App info and config are parsed without a type check and applied only when
                    // their saved strings are non-empty.
                    if (savedAppInfo != null && savedAppInfo.length() > 0) {
                        JsonElement2 appInfoJson = JsonParser.parseString(savedAppInfo);
                        AppInfo appInfo = new AppInfo(appInfoJson);
                        currentUserManager.sessionManager.appInfo = appInfo;
                    }

                    String savedConfig = prefs.getString("KEY_CONNECTION_CONFIG");
                    if (savedConfig != null && savedConfig.length() > 0) {
                        JsonElement2 configJson = JsonParser.parseString(savedConfig);
                        ConnectionConfig config = new ConnectionConfig();
                        config.fromJson(configJson);
                        SdkClient sessionManager = currentUserManager.sessionManager;
                        Objects.requireNonNull(sessionManager);
                        sessionManager.settings = config;
                    }
                } else {
                    connected = false;
                }
            }

            if (connected) {
                ReconnectBypass closeOptions = new ReconnectBypass(false, false, 2);
                state = new DisconnectedState(closeOptions, null, 2);
                context.changeState2(state);
                // Waiters get the session manager's current user, which may be the one just
                // restored from cache, together with the original error.
                HandlerDispatcher.dispatchToHandlers(handlers, context, context.getCurrentUserManager().sessionManager.currentUser, error);
                context.broadcastLoggedIn();
                return;
            }
        }

        // Reached when not connected, when the code is fatal, when the session manager is not
        // started, or when the restore aborted.
        if (shouldReconnect) {
            ReconnectBypass closeOptions = new ReconnectBypass(false, false);
            context.changeState2(new DisconnectedState(closeOptions, null, 2));
        } else {
            context.changeState2(new ClosingEvent(closeCode));
        }

        // This path hands a null user to every waiter.
        HandlerDispatcher.dispatchToHandlers(handlers, context, null, error);
    }

    @Override
    public void onNetworkDisconnected2(Connection2 context) {
        SessionListener.DefaultImpls.onNetworkDisconnected2(this, context);
        // Network loss is reported with the same message and code as a state-timer timeout, and is
        // recorded on connectionStats before handleFailure runs.
        ApiException exception = new ApiException("WebSocket Connection failure [TIMEOUT]", 800190);
        ((ConnectionStateManager) context).connectionStats.record(exception);
        this.handleFailure(context, CloseCode.LOGI_EXCEPTION, exception);
    }

    @Override
    public String toString() {
        // Example: a state named X with two handlers prints
        // X(handlerSize=2,allowReconnecting=true).
        return new StringBuilder().append(SessionListener.DefaultImpls.getStateName(this)).append("(handlerSize=")
                .append(this.handlers.size()).append(",allowReconnecting=").append(this.allowReconnecting).append(')').toString();
    }

    /**
     * Always null.
     */
    public static final ConnectingState NONE;
    /**
     * Error codes for which handleFailure skips the cached-session restore even while connected.
     */
    public static final Set<Integer> FATAL_ERROR_CODES;

    static {
        NONE = null;
        FATAL_ERROR_CODES = MiscUtils.setOf(new Integer[]{400301, 400300, 400310, 400302});
    }
}
