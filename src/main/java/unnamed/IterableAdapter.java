/*
 * Exposes any Iterable as an ElementIterable by returning the wrapped iterable's own iterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements ElementIterable<Object> {
    public final Iterable iterable;

    public IterableAdapter(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return iterable.iterator();
    }
}
