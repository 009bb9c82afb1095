/*
 * Iterator over an int progression that runs from first toward last by step and emits last as its
 * final value.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends ReadOnlyIterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean progressionComplete = true;
        // A progression is empty when it runs away from last, e.g. first 5, last 1, step 1. In
        // that case next is parked on last and hasMore is false.
        if (step > 0 ? first > last : first < last) {
            progressionComplete = false;
        }
        this.hasMore = progressionComplete;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public int nextInt() {
        int next = this.next;
        // Reaching last yields it once and ends iteration, and a further call throws. With first
        // 1, last 3 and step 1, the calls return 1, 2, 3.
        if (next == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = step + next;
        }
        return next;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
