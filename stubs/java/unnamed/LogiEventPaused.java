package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the API queue may run again.
 */
public final class LogiEventPaused extends LogiEvent {

    @Override
    public String toString() {
        return "LogiEventPaused{}";
    }
}
