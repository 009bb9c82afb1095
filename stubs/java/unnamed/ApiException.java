package unnamed;

/**
 * Stand-in for the chat SDK's SendbirdException (com.sendbird.android.exception), which is not
 * served: an exception that carries the SDK's error code. Unchecked, as the SDK's Kotlin code
 * declares none of the places it throws it.
 */
public class ApiException extends RuntimeException {
    public final int code;
    /** The same code under the name the request queue reads it by. */
    public final int errorCode;

    public ApiException(String message) {
        this(message, 0);
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
        this.errorCode = code;
    }

    /** Wraps cause; an ApiException keeps its code, anything else gets 0. */
    public ApiException(Throwable cause) {
        this(cause, cause instanceof ApiException ? ((ApiException) cause).code : 0);
    }

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        this.errorCode = code;
    }

    public ApiException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
        this.errorCode = code;
    }

    public int getCode() {
        return code;
    }

    /** The session key the request used has expired (400309) and must be refreshed. */
    public boolean isSessionExpired() {
        return code == 400309;
    }

    /** The user cannot be connected at all: deactivated (400300) or not found (400301). */
    public boolean isFatal() {
        return code == 400300 || code == 400301;
    }

    /** The access or session token is invalid (400302) or revoked (400310). */
    public boolean isTokenInvalid() {
        return code == 400302 || code == 400310;
    }

    /** An error event with this code means the session key must be refreshed (expired, 400309). */
    public static boolean isExpiringSoon(int code) {
        return code == 400309;
    }

    /** The session token was revoked (400310); the user has to connect again. */
    public boolean isRevoked() {
        return code == 400310;
    }
}
