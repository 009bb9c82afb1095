/*
 * Contract pairing a cancel request that reports a boolean with wrapping an ErrorInfo cause into
 * another ErrorInfo.
 */
package unnamed;

public interface Cancellable3 {
  boolean cancel();

  ErrorInfo wrap(ErrorInfo cause);
}
