/*
 * Immutable error label that adds a numeric code, a timestamp and a second message to the
 * descriptor and error message that TypedLabel receives.
 */
package unnamed;

public final class ErrorWithDetails extends TypedLabel {

    public final String message;

    public final long timestamp;

    public final int code;

    public ErrorWithDetails(int descriptor, String errorMessage, int errorCode, long timestamp, String message) {
        super(descriptor, errorMessage);
        this.code = errorCode;
        this.timestamp = timestamp;
        this.message = message;
    }
}
