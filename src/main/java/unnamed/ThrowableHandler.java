package unnamed;

public abstract class ThrowableHandler implements y40<Throwable, wh3> {

  /**
   * Subclasses implement this to react to a Throwable.
   */
  public abstract void handleError(Throwable throwable);
}
