/*
 * Iterator singleton over no elements: hasNext is always false, next always throws
 * NoSuchElementException, and remove always fails with IllegalStateException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

public enum EmptyIterator implements Iterator<Object> {
    INSTANCE;

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }

    public void remove() {
        Preconditions.checkState(false, "no calls to next() since the last call to remove()");
    }
}
