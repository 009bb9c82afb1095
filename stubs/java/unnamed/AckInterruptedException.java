package unnamed;

/**
 * Stand-in for the chat SDK's exception of a command whose ack was still awaited when the
 * connection went away (code 800180), which is not served.
 */
public final class AckInterruptedException extends ApiException {
    public AckInterruptedException(String message, Throwable cause) {
        super(message, cause, 800180);
    }

    /** The decompiled default-arguments form: the cause is left out when bit 2 of mask is set. */
    public AckInterruptedException(String message, Throwable cause, int mask, Object marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
