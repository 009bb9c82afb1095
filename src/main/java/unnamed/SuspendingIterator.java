package unnamed;


import kotlin.coroutines.Continuation;
/**
 * Iterator for getting elements one at a time from a suspending function.
 */
public interface SuspendingIterator<E> {
  /**
   * Returns Object so the call can suspend, with the Boolean delivered through the continuation.
   */
  public Object hasNext(Continuation<? super Boolean> continuation);

  public E next();
}
