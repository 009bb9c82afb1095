/*
 * Declares a Kotlin closed range over comparable items that can also compare two items and report
 * emptiness.
 */
package unnamed;

import kotlin.ranges.ClosedRange;

public interface OrderedCollection<T extends Comparable<? super T>> extends ClosedRange<T> {
  boolean compareItems(T item1, T item2);
  boolean isEmpty();
}
