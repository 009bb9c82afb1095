package unnamed;


import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;

public class CollectionsKt {
  /**
   * Adds all of the given [elements] to this collection.
   *
   * @return `true` if the collection changed.
   */
  public static final boolean addAll(Collection collection, Iterable elements) {
    Intrinsics.requireNonNullParam(collection, "<this>");
    Intrinsics.requireNonNullParam(elements, "elements");
    // A Collection argument uses the bulk addAll, whose result is returned directly.
    if (elements instanceof Collection) {
      return collection.addAll((Collection) elements);
    }
    boolean result = false;
    Iterator iterator = elements.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      // The result becomes true if any add succeeds, so duplicates rejected by a Set do not count.
      if (collection.add(element)) result = true;
    }
    return result;
  }

  /**
   * Removes every element for which [predicate] returns [doRemove].
   *
   * @return `true` if any elements were removed.
   */
    public static final boolean filterInPlace(final Iterable source, final Function1 predicate, final boolean doRemove) {
        Iterator iterator = source.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            // With doRemove false, matching elements are kept and all others are removed.
            if ((boolean) predicate.invoke(iterator.next()) == doRemove) {
                // The source iterator must support remove, or UnsupportedOperationException is
                // thrown.
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
