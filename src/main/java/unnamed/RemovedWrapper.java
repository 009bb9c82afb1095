package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/** Wraps an element that has been removed. */
public final class RemovedWrapper {
  public final LockFreeLinkedListNode removed;

  public RemovedWrapper(LockFreeLinkedListNode removed) {
    this.removed = removed;
  }

  @Override
  public String toString() {
    // Prints the removed element inside Removed[...].
    return "Removed[" + removed + ']';
  }
}
