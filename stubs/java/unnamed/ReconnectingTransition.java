package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: a reconnect started.
 */
public final class ReconnectingTransition extends LogiEvent {
    public final boolean lazyCallNotAllowed;

    public ReconnectingTransition(boolean lazyCallNotAllowed) {
        this.lazyCallNotAllowed = lazyCallNotAllowed;
    }

    @Override
    public String toString() {
        return "ReconnectingTransition{lazyCallNotAllowed=" + lazyCallNotAllowed + "}";
    }
}
