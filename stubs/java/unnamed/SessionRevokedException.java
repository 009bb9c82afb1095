package unnamed;

/**
 * Stand-in for the chat SDK's exception of a session token that was revoked (code 400310), which
 * is not served.
 */
public final class SessionRevokedException extends ApiException {
    public SessionRevokedException(String message, Throwable cause) {
        super(message, cause, 400310);
    }

    /** The decompiled default-arguments form: the cause is left out when bit 2 of mask is set. */
    public SessionRevokedException(String message, Throwable cause, int mask, int unused) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
