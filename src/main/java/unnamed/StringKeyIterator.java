/*
 * Read-only iterator over the keys of a StringKeyMap's backing map; hasNext and next delegate to a
 * keySet iterator taken at construction, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator delegate;

    public StringKeyIterator(StringKeyMap stringKeyMap) {
        this.delegate = stringKeyMap.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }

    @Override
    public final String next() {
        // Each key is cast to String, so a non-String key in the backing map throws
        // ClassCastException here.
        return (String) this.delegate.next();
    }
}
