package unnamed;

/**
 * Stands in for the chat SDK's logout state of the connection state machine: the connection is
 * being closed for good (reason tells why), so on entry it closes the socket and every other
 * callback only logs.
 */
public final class ClosingEvent implements SessionListener {
    public final CloseCode reason;

    public ClosingEvent(CloseCode reason) {
        this.reason = reason;
    }

    @Override
    public String getName() {
        return "LogoutState";
    }

    @Override
    public void onCreate2(Connection2 context, Receiver msg) {
        SessionListener.Logs.onCreate(this, context);
        context.tryDisconnect();
    }

    @Override
    public String toString() {
        return "LogoutState(reason=" + reason + ')';
    }
}
