package unnamed;


import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public abstract class ReadOnlyCharIterator implements Iterator, KMappedMarker {
    /**
     * Returns the next `Char` in the iteration.
     */
    @Override
    public Object next() {
        // The char from nextChar is boxed into a Character.
        return nextChar();
    }

    /**
     * Returns the next `Char` in the iteration.
     */
    public abstract char nextChar();

    @Override
    public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
