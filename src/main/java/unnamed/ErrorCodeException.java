/*
 * An IOException that also carries an int errorCode. Each of the four constructors matches an
 * IOException constructor and adds the code, which cannot change after construction.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
