/*
 * Iterates an ArrayCollection by reading each requested offset directly from its items array.
 */
package unnamed;

public class ArrayIterator extends ArrayCollection<Object, Object>.Itr<Object> {
    public final ArrayCollection outer;

    public ArrayIterator(ArrayCollection outer) {
        outer.super(null);
        this.outer = outer;
    }

    @Override
    public Object getItem(int offset) {
        return outer.items[offset];
    }
}
