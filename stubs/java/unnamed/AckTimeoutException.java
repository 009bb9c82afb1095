package unnamed;

/**
 * Stand-in for the chat SDK's exception of a command whose ack did not come in time (code
 * 800180), which is not served.
 */
public final class AckTimeoutException extends ApiException {
    public AckTimeoutException(String message) {
        super(message, 800180);
    }
}
