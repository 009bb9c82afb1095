/*
 * Walks a ByteArrayView from index 0 up to its size, one byte per nextByte call. hasNext and
 * nextByte share the position cursor, and size is read once in the constructor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteIterator extends ByteIteratorBase {
    public final ByteArrayView source;
    public int position = 0;
    public final int size;

    public ByteIterator(ByteArrayView byteArrayView) {
        super(1);
        this.source = byteArrayView;
        this.size = byteArrayView.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        // The cursor advances before the read, so byteAt always gets the old index.
        this.position = i + 1;
        return this.source.byteAt(i);
    }
}
