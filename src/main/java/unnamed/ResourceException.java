package unnamed;

import java.io.IOException;

/** {@link IOException} carrying a detail message. */
public final class ResourceException extends IOException {
  /**
   * Fixed serial version; change it only when the serialized form changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a new resource exception with the provided detail message.
   *
   * @param message the detail message
   */
  public ResourceException(final String message) {
    super(message);
  }
}
