/*
 * Walks a ByteSequence from front to back by index.
 */
package unnamed;

import java.util.NoSuchElementException;

public class ByteSequenceIterator extends ByteSequence.BaseIterator {

    public final ByteSequence source;
    public int position = 0;
    /**
     * Read once in the constructor, so iteration covers the size the source had when the iterator
     * was created.
     */
    public final int size;

    public ByteSequenceIterator(ByteSequence source) {
        this.source = source;
        this.size = source.size();
    }

    public byte nextByte() {
        int i = position;
        if (i >= size) {
            throw new NoSuchElementException();
        }
        position = i + 1;
        return source.byteAt(i);
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }
}
