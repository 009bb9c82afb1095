package unnamed;

/**
 * A DependencyException subtype that carries only a message and no cause.
 */
public class ValidationException extends com.google.firebase.components.DependencyException {

    public ValidationException(String message) {
        super(message);
    }
}
