/*
 * Lazily yields the pieces of a split string through the Iterator protocol: hasNext computes the
 * next piece on demand and caches it in next, and next() hands that piece out and clears it. An
 * int state records whether a piece is cached, taken, exhausted or being computed. The computing
 * step casts this to the splitting subclasses and reads and advances their offset, limit, trimmer
 * and omitEmptyStrings fields, which carry progress from one call to the next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractIterator<T> implements Iterator<T> {
    /**
     * Values in use: 1 means a piece is cached, 2 that the cached piece was taken (the starting
     * value), 3 that input is exhausted, and 4 that a piece is being computed.
     */
    public int state = 2;
    @NullableDecl public T next;

    @Override
    public final boolean hasNext() {
        // State 4 stays set if computing a piece throws, so every later call fails here rather
        // than resuming from a half-advanced offset.
        if (state == 4) {
            throw new IllegalStateException();
        }
        switch (CalendarUtils.ordinal(state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                state = 4;
                // Compute the next piece of the split string
                Splitter.SplittingIterator splitter = (Splitter.SplittingIterator) this;
                int start = splitter.offset;
                String piece;
                while (true) {
                    int offset = splitter.offset;
                    if (offset == -1) {
                        splitter.state = 3;
                        piece = null;
                        break;
                    }
                    CharSplittingIterator charSplitter = (CharSplittingIterator) splitter;
                    int end = charSplitter.strategy.separatorMatcher.indexIn(charSplitter.toSplit, offset);
                    if (end == -1) {
                        end = splitter.toSplit.length();
                        splitter.offset = -1;
                    } else {
                        splitter.offset = end + 1;
                    }
                    int nextOffset = splitter.offset;
                    if (nextOffset == start) {
                        // Empty match: step past it
                        nextOffset++;
                        splitter.offset = nextOffset;
                        if (nextOffset > splitter.toSplit.length()) {
                            splitter.offset = -1;
                        }
                        continue;
                    }
                    while (start < end && splitter.trimmer.matches(splitter.toSplit.charAt(start))) {
                        start++;
                    }
                    while (end > start && splitter.trimmer.matches(splitter.toSplit.charAt(end - 1))) {
                        end--;
                    }
                    // Example: "a,,b" split on ',' with omitEmptyStrings yields "a", then drops
                    // the empty middle piece, restarts at offset 3 and yields "b".
                    if (splitter.omitEmptyStrings && start == end) {
                        start = splitter.offset;
                        continue;
                    }
                    int limit = splitter.limit;
                    if (limit == 1) {
                        // Last allowed piece takes the rest of the input
                        end = splitter.toSplit.length();
                        splitter.offset = -1;
                        while (end > start && splitter.trimmer.matches(splitter.toSplit.charAt(end - 1))) {
                            end--;
                        }
                    } else {
                        // Each returned piece uses up one of the limit; limit 2 on "a,b,c" gives
                        // "a", then "b,c" as the last piece.
                        splitter.limit = limit - 1;
                    }
                    piece = splitter.toSplit.subSequence(start, end).toString();
                    break;
                }
                next = (T) piece;
                if (state != 3) {
                    state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 2;
        T result = next;
        next = null;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
