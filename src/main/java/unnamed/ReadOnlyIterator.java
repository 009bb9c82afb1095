/*
 * Iterator over primitive ints: next boxes each nextInt result, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator, KMappedMarker {
    public abstract int nextInt();

    @Override // java.util.Iterator
    public Object next() {
        return nextInt();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
