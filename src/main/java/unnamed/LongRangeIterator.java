/*
 * Counts from start toward end in steps of step, including end, upward when step is positive and
 * downward otherwise.
 */
package unnamed;

import kotlin.collections.LongIterator;

import java.util.NoSuchElementException;

public final class LongRangeIterator extends LongIterator {
     public final long end;
     public boolean hasMore;
     public long nextValue;
    public final long step;

        public LongRangeIterator(long start, long end, long step) {
            this.step = step;
            this.end = end;
            boolean z = false;
            // An empty range, such as start 5, end 3 and step 1, sets hasMore to false and
            // nextValue to end, so nextLong throws at once.
            if (step > 0 ? start <= end : start >= end) {
                z = true;
            }
            this.hasMore = z;
            this.nextValue = !z ? this.end : start;
    }

    @Override
    public long nextLong() {
        long value = nextValue;
        // With start 0, end 4 and step 2, calls yield 0, 2 and 4; reaching end returns it once and
        // clears hasMore.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }
}
