package unnamed;

/**
 * Stand-in for the chat SDK's exception of a connection that was closed or failed while it was
 * being made (code 800200), which is not served.
 */
public final class UnexpectedFailureException extends ApiException {
    public UnexpectedFailureException(String message, Throwable cause) {
        super(message, cause, 800200);
    }

    /** The decompiled default-arguments form: the cause is left out when bit 2 of mask is set. */
    public UnexpectedFailureException(String message, Throwable cause, int mask, int unused) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
