package unnamed;

/**
 * Stand-in for the chat SDK's exception (the SDK is not served): a message or a cause, with the
 * SDK's numeric error code (0 when none is given).
 */
public class ChatException extends Exception {
    public final int code;

    public ChatException(String message) {
        this(message, 0);
    }

    public ChatException(String message, int code) {
        super(message);
        this.code = code;
    }

    /**
     * The Kotlin default-arguments form: bit 1 of mask set means the code was left out.
     */
    public ChatException(String message, int code, int mask) {
        this(message, (mask & 2) != 0 ? 0 : code);
    }

    public ChatException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
