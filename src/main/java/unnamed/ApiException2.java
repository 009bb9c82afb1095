/*
 * Checked exception whose message constructors reject an empty detail message through
 * Preconditions.checkNotEmpty before the superclass stores it. The deprecated no-argument
 * constructor skips that check.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public class ApiException2 extends Exception {
  @Deprecated
  public ApiException2() {}

  public ApiException2(String message) {
    super(requireMessage(message));
  }

  public ApiException2(String message, Throwable cause) {
    super(requireMessage(message), cause);
  }

  // Validates the detail message before it reaches the superclass
  private static String requireMessage(String message) {
    Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    return message;
  }
}
