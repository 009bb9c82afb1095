/*
 * Exception type built on ApiException2; the message form passes its text to the superclass.
 */
package unnamed;

public class ServiceException extends ApiException2 {
    public ServiceException(int code) {
    }

    public ServiceException(String message, int code) {
        super(message);
    }
}
