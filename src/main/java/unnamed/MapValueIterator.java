/*
 * Turns an iterator of map entries into an iterator over their values. hasNext and remove go
 * straight to the delegate, and next casts each element to Map.Entry and returns its value.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapValueIterator<F, T> implements Iterator<T> {
    public final Iterator<? extends F> delegate;

    public MapValueIterator(Iterator<? extends F> delegate) {
        // A null delegate fails here at construction instead of on first use.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final T next() {
        return (T) ((Map.Entry<?, ?>) this.delegate.next()).getValue();
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }

}
