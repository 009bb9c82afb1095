/*
 * A shared SessionListener that forwards every callback, and getName, to
 * SessionListener.DefaultImpls with itself as the listener. Only two callbacks add behaviour of
 * their own. onCreate2 moves the connection into a new ConnectingState, and disconnect2 hands the
 * close reason to the connection's heartbeat executor. Both cast the Connection2 to
 * ConnectionStateManager, so they work only with that implementation. The other callbacks have no
 * effect beyond the default handling.
 */
package unnamed;

public final class DelegatingCallback implements SessionListener {

    /**
     * Has no fields of its own, so all per-connection state lives in the Connection2 passed to
     * each call and this single instance can serve every connection.
     */
    public static final DelegatingCallback INSTANCE = new DelegatingCallback();

    @Override
    public void onCreate2(Connection2 connection, Receiver callback) {
        // The default handling runs first and receives only the connection, not the callback; the
        // state change happens afterwards.
        SessionListener.DefaultImpls.onCreate2(this, connection);
        // Builds a ConnectingState from callback with false. The next line casts connection to
        // ConnectionStateManager, so any other Connection2 implementation throws ClassCastException.
        ConnectingState state = new ConnectingState(callback, false);
        ((ConnectionStateManager) connection).changeState2(state);
    }

    @Override
    public void onSessionRefreshed2(Connection2 who) {
        SessionListener.DefaultImpls.onSessionRefreshed2(this, who);
    }

    @Override
    public void onSessionError2(Connection2 who, ApiException it) {
        SessionListener.DefaultImpls.onSessionError2(this, who, it);
    }

    @Override
    public void connect2(Connection2 who) {
        SessionListener.DefaultImpls.connect2(this, who);
    }

    @Override
    public void onWebSocketOpened2(Connection2 who) {
        SessionListener.DefaultImpls.onWebSocketOpened2(this, who);
    }

    @Override
    public void onEnterBackground2(Connection2 who) {
        SessionListener.DefaultImpls.onEnterBackground2(this, who);
    }

    @Override
    public void disconnect2(Connection2 who, CloseReason closeReason) {
        // Default handling runs synchronously on the caller's thread before the delivery below is
        // scheduled.
        SessionListener.DefaultImpls.disconnect2(this, who, closeReason);
        // The close reason is not delivered on the calling thread. It is queued on the
        // connection's heartbeatExecutor, wrapped with 15, and also needs a ConnectionStateManager.
        CallbackInvoker callbackInvoker = new CallbackInvoker(closeReason);
        ((ConnectionStateManager) who).heartbeatExecutor.execute(new DispatchRunnable6(callbackInvoker, 15));
    }

    @Override
    public void onSessionTokenRevoked2(Connection2 who) {
        SessionListener.DefaultImpls.onSessionTokenRevoked2(this, who);
    }

    @Override
    public void onNetworkConnected2(Connection2 who) {
        SessionListener.DefaultImpls.onNetworkConnected2(this, who);
    }

    @Override
    public void onWebSocketClosed2(Connection2 who) {
        SessionListener.DefaultImpls.onWebSocketClosed2(this, who);
    }

    @Override
    public void reconnect2(Connection2 who, boolean forceReconnect) {
        SessionListener.DefaultImpls.reconnect2(this, who, forceReconnect);
    }

    @Override
    public String getName() {
        // The name comes from the interface default, so this listener reports the same name as any
        // listener that does not override it.
        return SessionListener.DefaultImpls.getName(this);
    }

    @Override
    public void onLogiReceived2(Connection2 who, LoginResponse2 login) {
        SessionListener.DefaultImpls.onLogiReceived2(this, who, login);
    }

    @Override
    public void onWebSocketFailed2(Connection2 who, ApiException it) {
        SessionListener.DefaultImpls.onWebSocketFailed2(this, who, it);
    }

    @Override
    public void onDestroy2(Connection2 who) {
        SessionListener.DefaultImpls.onDestroy2(this, who);
    }

    @Override
    public void onEnterForeground2(Connection2 who) {
        SessionListener.DefaultImpls.onEnterForeground2(this, who);
    }

    @Override
    public void onStateTimedOut2(Connection2 who) {
        SessionListener.DefaultImpls.onStateTimedOut2(this, who);
    }

    @Override
    public void onNetworkDisconnected2(Connection2 who) {
        SessionListener.DefaultImpls.onNetworkDisconnected2(this, who);
    }
}
