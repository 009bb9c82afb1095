package unnamed;

/** An alternate {@link ResourceHolder} implementation that does nothing. */
public class NoOpHandler implements ResourceHolder {
  public NoOpHandler(SerialTaskExecutor executor) {}

  /**
   * Ignores the listener and always returns null without doing any work.
   */
  @Override
  public Object process(ListenableResult listener) throws Exception {
    return null;
  }
}
