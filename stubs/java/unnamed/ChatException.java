package unnamed;

/**
 * Stand-in for the chat SDK's exception (the SDK is not served): a message or a cause, with the
 * SDK's numeric error code (0 when none is given). The same SDK exception as ApiException, so the
 * callers that catch that one catch this one too.
 */
public class ChatException extends ApiException {
    public ChatException(String message) {
        this(message, 0);
    }

    public ChatException(String message, int code) {
        super(message, code);
    }

    /**
     * The Kotlin default-arguments form: bit 1 of mask set means the code was left out.
     */
    public ChatException(String message, int code, int mask) {
        this(message, (mask & 2) != 0 ? 0 : code);
    }

    public ChatException(Throwable cause, int code) {
        super(cause, code);
    }
}
