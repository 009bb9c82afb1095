package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the connection is being closed.
 */
public final class LogiEventClosed extends LogiEvent {

    @Override
    public String toString() {
        return "LogiEventClosed{}";
    }
}
