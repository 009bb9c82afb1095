/*
 * Adapts a byte-producing subclass to the raw Iterator interface. next boxes the byte from
 * nextByte as a Byte for every variant value, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractValueIterator implements Iterator
{
    public final int variant;

    public AbstractValueIterator(int variant) {
        this.variant = variant;
    }

    public abstract byte nextByte();

    @Override
    public final Object next() {
        switch (variant) {
            case 0:
                return this.nextByte();
        }
        return nextByte();
    }

    @Override
    public final void remove() {
        switch (variant) {
            case 0:
                throw new UnsupportedOperationException();
        }
        throw new UnsupportedOperationException();
    }
}
