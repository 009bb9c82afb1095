/*
 * Error that passes its two strings unchanged to BaseError's constructor.
 */
package unnamed;

public final class TwoStringException extends BaseError {
    public TwoStringException(String str, String str2) {
        super(str, str2);
    }
}
