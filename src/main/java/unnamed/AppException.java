/*
 * Unchecked exception that carries a message, a cause, or both, so callers need not declare it.
 */
package unnamed;

public class AppException extends RuntimeException {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    public AppException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
