package unnamed;

/** Wraps an element that has been removed. */
public final class RemovedWrapper {
  public final BaseChannel2 removed;

  public RemovedWrapper(BaseChannel2 removed) {
    this.removed = removed;
  }

  @Override
  public String toString() {
    // Prints the removed element inside Removed[...].
    return "Removed[" + removed + ']';
  }
}
