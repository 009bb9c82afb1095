package unnamed;

/**
 * Adds no state. Each constructor passes its arguments straight to Exception.
 */
public class SdkException2 extends Exception {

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
