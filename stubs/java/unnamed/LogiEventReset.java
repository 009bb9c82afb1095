package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the connection was reset; requests waiting for an ack fail.
 */
public final class LogiEventReset extends LogiEvent {

    @Override
    public String toString() {
        return "LogiEventReset{}";
    }
}
