package unnamed;

/**
 * Stand-in for the chat SDK's network error (not served): an ApiException for a request that failed
 * on the network (IOException), with the SDK's error code.
 */
public class NetworkException extends ApiException {
    public NetworkException(String message, Throwable cause, int code) {
        super(message, cause, code);
    }
}
