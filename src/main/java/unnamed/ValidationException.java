package unnamed;

/**
 * A DataException subtype that carries only a message and no cause.
 */
public class ValidationException extends DataException {

    public ValidationException(String message) {
        super(message);
    }
}
