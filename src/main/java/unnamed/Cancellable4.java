package unnamed;

/**
 * Something that can report whether it was cancelled.
 */
public interface Cancellable4 {

  /**
   * Returns `true` if cancelled, `false` otherwise.
   */
  boolean isCancelled();
}
