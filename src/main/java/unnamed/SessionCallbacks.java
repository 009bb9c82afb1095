/*
 * Maps connection lifecycle events for one logged-in user onto ConnectionStateManager. Most
 * callbacks switch it to a DisconnectedState or a ClosingEvent, a few connect its web socket or
 * queue work on its heartbeat executor, and the rest only log. The stored login success is used
 * only by onDestroy2 and toString.
 */
package unnamed;

/**
 * Each callback first logs itself through SessionListener.DefaultImpls, then
 * drives the ConnectionStateManager. Every session passed in must be a ConnectionStateManager, or
 * the cast throws.
 */
public final class SessionCallbacks implements SessionListener {
    public final LoginResponse2.LoginSuccess userRequest;

    public SessionCallbacks(LoginResponse2.LoginSuccess data) {
        this.userRequest = data;
    }

    @Override
    public void onCreate2(Connection2 session, Receiver onComplete) {
        SessionListener.DefaultImpls.onCreate2(this, session);
        // The completion callback is wrapped and handed to the heartbeat executor rather than run
        // on the calling thread.
        SessionCallbacksTask task = new SessionCallbacksTask(onComplete, session);
        ((ConnectionStateManager)session).heartbeatExecutor.execute(new DispatchRunnable6(task, 15));
    }

    @Override
    public void onSessionRefreshed2(Connection2 session) {
        SessionListener.DefaultImpls.onSessionRefreshed2(this, session);
        ((ConnectionStateManager)session).wsClient.connect();
    }

    @Override
    public void onSessionError2(Connection2 session, ApiException cause) {
        SessionListener.DefaultImpls.onSessionError2(this, session, cause);
        // Uses ReconnectBypass(true, false, 2) with 2 as the last argument. onEnterForeground2
        // builds the same state, and onSessionTokenRevoked2 differs only in the first flag.
        DisconnectedState state = new DisconnectedState(new ReconnectBypass(true, false, 2), null, 2);
        ((ConnectionStateManager)session).changeState2(state);
    }

    @Override
    public void connect2(Connection2 session) {
        SessionListener.DefaultImpls.connect2(this, session);
    }

    @Override
    public void onWebSocketOpened2(Connection2 session) {
        SessionListener.DefaultImpls.onWebSocketOpened2(this, session);
        // Opened and closed web sockets both lead to DisconnectedState(null, null, 3), while the
        // failure path keeps the cause and passes 1.
        DisconnectedState state = new DisconnectedState(null, null, 3);
        ((ConnectionStateManager)session).changeState2(state);
    }

    @Override
    public void onEnterBackground2(Connection2 session) {
        SessionListener.DefaultImpls.onEnterBackground2(this, session);
    }

    @Override
    public void disconnect2(Connection2 session, CloseReason reason) {
        SessionListener.DefaultImpls.disconnect2(this, session, reason);
        // The state changes to closing with NORMAL before the ClearAction2 task carrying the
        // reason is queued on the heartbeat executor.
        ClosingEvent closingState = new ClosingEvent(CloseCode.NORMAL);
        ((ConnectionStateManager)session).changeState2(closingState);
        ClearAction2 task = new ClearAction2(reason);
        ((ConnectionStateManager)session).heartbeatExecutor.execute(new DispatchRunnable6(task, 15));
    }

    @Override
    public void onSessionTokenRevoked2(Connection2 session) {
        SessionListener.DefaultImpls.onSessionTokenRevoked2(this, session);
        DisconnectedState disconnectedState = new DisconnectedState(new ReconnectBypass(false, false, 2), null, 2);
        ((ConnectionStateManager)session).changeState2(disconnectedState);
    }

    /**
     * Not an interface override: it logs through the onSessionTokenRevoked2 default but closes
     * with SESSION_TOKEN_REVOKED instead of disconnecting.
     */
    public void onSessionTokenRevoked(Connection2 session) {
        SessionListener.DefaultImpls.onSessionTokenRevoked2(this, session);
        ClosingEvent closingState = new ClosingEvent(CloseCode.SESSION_TOKEN_REVOKED);
        ((ConnectionStateManager)session).changeState2(closingState);
    }

    @Override
    public void onWebSocketClosed2(Connection2 session) {
        SessionListener.DefaultImpls.onWebSocketClosed2(this, session);
        DisconnectedState state = new DisconnectedState(null, null, 3);
        ((ConnectionStateManager)session).changeState2(state);
    }

    @Override
    public void reconnect2(Connection2 session, boolean loggedIn) {
        SessionListener.DefaultImpls.reconnect2(this, session, loggedIn);
    }

    @Override
    public String getName() {
        return SessionListener.DefaultImpls.getName(this);
    }

    @Override
    public void onLogiReceived2(Connection2 session, LoginResponse2 login) {
        SessionListener.DefaultImpls.onLogiReceived2(this, session, login);
    }

    @Override
    public void onWebSocketFailed2(Connection2 session, ApiException cause) {
        SessionListener.DefaultImpls.onWebSocketFailed2(this, session, cause);
        DisconnectedState state = new DisconnectedState(null, cause, 1);
        ((ConnectionStateManager)session).changeState2(state);
    }

    @Override
    public void onDestroy2(Connection2 session) {
        SessionListener.DefaultImpls.onDestroy2(this, session);
        // Passes the stored login result to the manager, then connects its web socket.
        LoginResponse2.LoginSuccess userResponse = this.userRequest;
        ConnectionStateManager manager = (ConnectionStateManager)session;
        manager.onLoginCommand(userResponse);
        manager.wsClient.connect();
    }

    @Override
    public void onEnterForeground2(Connection2 session) {
        SessionListener.DefaultImpls.onEnterForeground2(this, session);
        DisconnectedState disconnectedState = new DisconnectedState(new ReconnectBypass(true, false, 2), null, 2);
        ((ConnectionStateManager)session).changeState2(disconnectedState);
    }

    @Override
    public void onStateTimedOut2(Connection2 session) {
        SessionListener.DefaultImpls.onStateTimedOut2(this, session);
    }

    @Override
    public void onNetworkDisconnected2(Connection2 session) {
        SessionListener.DefaultImpls.onNetworkDisconnected2(this, session);
    }

    @Override
    public String toString() {
        // Builds the listener name followed by the user id, so a name X with id 42 gives
        // X(userId=42); throws if userRequest or its user is null.
        StringBuilder builder = new StringBuilder();
        builder.append(SessionListener.DefaultImpls.getName(this));
        builder.append("(userId=");
        return builder.append(this.userRequest.user.userId).append(')').toString();
    }
}
