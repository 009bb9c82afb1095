package unnamed;

/**
 * Thrown when arguments or parameters are invalid for the API requested.
 *
 */
public final class InvalidArgumentsException extends ApiException {

    /**
     * Constructs a new InvalidArgumentsException.
     *
     * @param additionalMessage Message which will be attached after base error message.
     */
    public InvalidArgumentsException(String additionalMessage, Throwable e, int i) {
        super(Intrinsics.concat("Invalid arguments. ", additionalMessage), null, 800110);
    }

    /** Kotlin's defaults constructor with only the message. */
    public InvalidArgumentsException(String additionalMessage) {
        this(additionalMessage, null, 0);
    }
}
