/*
 * A connection state named "LogoutState", holding the reason it was entered with. Entering it runs
 * the interface's default entry step and then calls tryDisconnect on the connection. Every other
 * callback hands its arguments unchanged to SessionListener's default implementation, with this
 * state as the first argument. So this class adds behaviour only on entry and in its name and
 * text.
 */
package unnamed;

/**
 * Stands in for the chat SDK's logout state of the connection state machine: the connection is
 * being closed for good (reason tells why), so on entry it closes the socket and every other
 * callback only logs.
 */
public final class ClosingEvent implements SessionListener {
    /**
     * Among the members shown, only toString reads this value.
     */
    public final CloseCode reason;

    public ClosingEvent(CloseCode reason) {
        this.reason = reason;
    }

    @Override
    public String getName() {
        // The name stays the same whatever the reason.
        return "LogoutState";
    }

    @Override
    public void onCreate2(Connection2 context, Receiver msg) {
        // The default entry step runs before the disconnect. The msg argument is not passed on.
        SessionListener.DefaultImpls.onCreate2(this, context);
        context.tryDisconnect();
    }

    /**
     * Like each override that follows, this adds nothing of its own. Any change to these events
     * belongs in the interface's defaults, or in an override here that replaces the delegation.
     */
    @Override
    public void onSessionRefreshed2(Connection2 context) { SessionListener.DefaultImpls.onSessionRefreshed2(this, context); }

    @Override
    public void onNetworkConnected2(Connection2 context) { SessionListener.DefaultImpls.onNetworkConnected2(this, context); }

    @Override
    public void connect2(Connection2 context) { SessionListener.DefaultImpls.connect2(this, context); }

    @Override
    public void onWebSocketOpened2(Connection2 context) { SessionListener.DefaultImpls.onWebSocketOpened2(this, context); }

    @Override
    public void onSessionTokenRevoked2(Connection2 context) { SessionListener.DefaultImpls.onSessionTokenRevoked2(this, context); }

    @Override
    public void reconnect2(Connection2 context, boolean lazyCallNotAllowed) { SessionListener.DefaultImpls.reconnect2(this, context, lazyCallNotAllowed); }

    @Override
    public void onNetworkDisconnected2(Connection2 context) { SessionListener.DefaultImpls.onNetworkDisconnected2(this, context); }

    @Override
    public void onEnterForeground2(Connection2 context) { SessionListener.DefaultImpls.onEnterForeground2(this, context); }

    @Override
    public void onEnterBackground2(Connection2 context) { SessionListener.DefaultImpls.onEnterBackground2(this, context); }

    /**
     * The closeReason given here is passed on to the default, not compared with this state's own
     * reason.
     */
    @Override
    public void disconnect2(Connection2 context, CloseReason closeReason) { SessionListener.DefaultImpls.disconnect2(this, context, closeReason); }

    @Override
    public void onWebSocketClosed2(Connection2 context) { SessionListener.DefaultImpls.onWebSocketClosed2(this, context); }

    @Override
    public void onWebSocketFailed2(Connection2 context, ApiException e) { SessionListener.DefaultImpls.onWebSocketFailed2(this, context, e); }

    @Override
    public void onDestroy2(Connection2 context) { SessionListener.DefaultImpls.onDestroy2(this, context); }

    @Override
    public void onSessionError2(Connection2 context, ApiException e) { SessionListener.DefaultImpls.onSessionError2(this, context, e); }

    @Override
    public void onLogiReceived2(Connection2 context, LoginResponse2 command) { SessionListener.DefaultImpls.onLogiReceived2(this, context, command); }

    @Override
    public void onStateTimedOut2(Connection2 context) { SessionListener.DefaultImpls.onStateTimedOut2(this, context); }

    @Override
    public String toString() {
        // Built from the reason's own toString, e.g. "LogoutState(reason=" followed by that text
        // and ")".
        return "LogoutState(reason=" + reason + ')';
    }
}
