/*
 * Wraps an array of IndexedSource items, with equality based on array contents and a hash that is
 * computed once and cached.
 */
package unnamed;

import java.util.Arrays;

public final class ItemArray {

    public final int size;

    public final IndexedSource[] items;
    public int cachedHash;

    public ItemArray(IndexedSource... sources) {
        items = sources;
        size = sources.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ItemArray.class != other.getClass()) {
            return false;
        }
        ItemArray that = (ItemArray) other;
        return Arrays.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed. If the hash works out to 0, which happens when
        // Arrays.hashCode returns -527, it is recomputed on every call.
        if (cachedHash == 0) {
            cachedHash = 31 * 17 + Arrays.hashCode(items);
        }
        return cachedHash;
    }
}
