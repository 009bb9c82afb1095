package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the session was refreshed, and whether a session is established.
 */
public final class LogiEventSession extends LogiEvent {
    public final boolean established;

    public LogiEventSession(boolean established) {
        this.established = established;
    }

    @Override
    public String toString() {
        return "LogiEventSession{established=" + established + "}";
    }
}
