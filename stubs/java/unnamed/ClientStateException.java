package unnamed;

/**
 * Stand-in for the chat SDK's client state error (not served): the SDK is not in a state that
 * allows the call (no current user, no application settings yet); code 800100.
 */
public class ClientStateException extends ApiException {
    public ClientStateException(String message) {
        super(message, 800100);
    }
}
