/*
 * Declares one accessor that returns the held value of type T.
 */
package unnamed;

public interface ValueHolder<T> {
  T getValue();
}
