package unnamed;

/**
 * Reads the items of a {@link CompactArrayMap} by index.
 */
public class ArrayAccess extends CompactArrayMap<Object, Object>.IndexIterator<Object> {
    public final CompactArrayMap outer;

    public ArrayAccess(CompactArrayMap outer) {
        outer.super(null);
        this.outer = outer;
    }

    @Override
    public Object elementAt(int index) {
        // Items are read directly; an index outside outer.items throws
        // ArrayIndexOutOfBoundsException.
        return outer.items[index];
    }

}
