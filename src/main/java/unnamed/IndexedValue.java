/*
 * Immutable pair of an int index and a value, compared and hashed on both fields, with a null
 * value allowed.
 */
package unnamed;

public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int i, T t) {
        index = i;
        value = t;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndexedValue)) return false;

        IndexedValue<?> that = (IndexedValue<?>) o;

        if (index != that.index) return false;
        if (!Intrinsics.areEqual(value, that.value)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = index;
        // A null value counts as 0, so index 2 with a null value hashes to 31 * 2 + 0 = 62.
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("IndexedValue(index=").append(index).append(", value=").append(value).append(')').toString();
    }
}
