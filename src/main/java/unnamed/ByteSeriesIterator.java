/*
 * Iterates a BaseTask's bytes in index order, from 0 up to the size read at construction, so a
 * later change in the source's size is not seen.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteSeriesIterator extends AbstractValueIterator {
    public int position = 0;
    public final int size;
    public final BaseTask source;

    public ByteSeriesIterator(BaseTask source) {
        super(0);
        this.source = source;
        this.size = this.source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final byte nextByte() {
        if (this.position >= this.size) {
            throw new NoSuchElementException();
        } else {
            // Reads the byte at the current index, then advances the index.
            return this.source.getByte(this.position++);
        }
    }
}
