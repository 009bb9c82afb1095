/*
 * Runtime error for a failed service bind. The error-code constructor gives a fixed message, or
 * null when the code is 2.
 */
package unnamed;

public class ServiceBindException extends RuntimeException {

    public ServiceBindException(int errorCode) {
        this(errorCode != 2
                ? "Failed to bind to the service."
                : null);
    }

    public ServiceBindException(String message, Throwable cause){
        super(message, cause);
    }

    public ServiceBindException(String message){
        super(message);
    }
}
