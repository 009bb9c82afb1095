/*
 * Unchecked exception carrying a reason and, optionally, the Exception that caused it.
 */
package unnamed;

public final class SdkException extends RuntimeException {
    public SdkException(String reason) {
        super(reason);
    }

    public SdkException(String reason, Exception cause) {
        super(reason, cause);
    }
}
