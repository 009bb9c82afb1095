package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the chat SDK's collection helpers (not served): copies that callers may change
 * without touching the source.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list with the elements of collection (empty for null). */
    public static <T> List<T> toList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    /** A new ArrayList with the elements of collection (empty for null). */
    public static <T> ArrayList<T> collectionToArrayList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    /** The size of items when it is a collection, else fallback (the initial capacity of a copy). */
    public static int sizeOf(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    /** The elements of collection to iterate over (empty for null). */
    public static <T> Iterable<T> asIterable(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }
}
