package unnamed;

/**
 * Adds no state. Each constructor passes its arguments straight to SdkException.
 */
public class SdkException2 extends SdkException {

    public SdkException2(String message) {
        super(message);
    }

    public SdkException2(Throwable cause) {
        super(cause);
    }

    public SdkException2(String message, Throwable cause) {
        super(message, cause);
    }
}
