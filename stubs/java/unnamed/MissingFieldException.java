package unnamed;

/**
 * Stand-in for the chat SDK's SendbirdMalformedDataException, which is not served: a server reply
 * lacked a field the SDK needs or held it with the wrong type (error code 800130).
 */
public class MissingFieldException extends ApiException {
    public static final int ERR_MALFORMED_DATA = 800130;

    public MissingFieldException(String message) {
        super(message, ERR_MALFORMED_DATA);
    }

    public MissingFieldException(String message, Throwable cause) {
        super(message, cause, ERR_MALFORMED_DATA);
    }
}
