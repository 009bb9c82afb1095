/*
 * Produces random ints and longs, and builds nextLong(origin, bound) from the abstract nextBits,
 * nextRawInt and nextRawLong. IMPLEMENTATION is loaded once from RandomSource, and
 * SerializableRandom forwards every call to it, reading the field at call time. Serializing a
 * SerializableRandom writes only the SerializedForm marker, and reading that back yields
 * DEFAULT_INSTANCE, so no generator state passes through the stream.
 */
package unnamed;

import java.io.Serializable;

public abstract class BoundedRandom {

    public abstract int nextBits(int bitCount);

    public abstract int nextBoundedInt(int until);

    public abstract long nextRawLong();

    public abstract int nextRawInt();

    public static final SerializableRandom DEFAULT_INSTANCE = new SerializableRandom(null);

    public static final BoundedRandom IMPLEMENTATION = RandomSource.INSTANCE.load();

    public static final class SerializableRandom extends BoundedRandom implements Serializable {
        @Override
        public long nextLong(long from, long until) {
            return IMPLEMENTATION.nextLong(from, until);
        }

        @Override
        public long nextRawLong() {
            return IMPLEMENTATION.nextRawLong();
        }

        @Override
        public int nextRawInt() {
            return IMPLEMENTATION.nextRawInt();
        }

        @Override
        public int nextBits(int bitCount) {
            return IMPLEMENTATION.nextBits(bitCount);
        }

        @Override
        public int nextBoundedInt(int until) {
            return IMPLEMENTATION.nextBoundedInt(until);
        }

        public SerializableRandom() {}

        private final Object writeReplace() {
            return SerializedForm.INSTANCE;
        }

        public SerializableRandom(Context2 marker) {}

        public static final class SerializedForm implements Serializable {

            public static final SerializedForm INSTANCE = new SerializedForm();
            private static final long serialVersionUID = 0L;

            private final Object readResolve() {
                return BoundedRandom.DEFAULT_INSTANCE;
            }
        }
    }

    /**
     * Returns a value in [origin, bound). n is the width of the range, and it becomes non-positive
     * when bound - origin overflows a long.
     */
    public long nextLong(long origin, long bound) {
        long n;
        long r;
        if (bound > origin) {
            n = bound - origin;
            if (n > 0L) {
                // Power-of-two ranges are served directly from random bits
                if ((-n & n) == n) {
                    // A single-bit n is split into 32-bit halves. For n = 8, low is 8, so one
                    // nextBits draw, masked to unsigned, gives the value.
                    int low = (int) n;
                    int high = (int) (n >>> 32);
                    if (low != 0) {
                        r = (long) this.nextBits(RevenueStatRenderer.bitsFor(low)) & 4294967295L;
                    } else if (high != 1) {
                        // For n = 2^40, low is 0 and high is 256, so nextBits supplies the high
                        // word and an unsigned raw int supplies the low 32 bits.
                        r = ((long) this.nextBits(RevenueStatRenderer.bitsFor(high)) << 32) + (this.nextRawInt() & 4294967295L);
                    } else {
                        // For n = 2^32 exactly, one unsigned 32-bit draw covers the whole range.
                        r = this.nextRawInt() & 4294967295L;
                    }
                } else {
                    long bits;
                    do {
                        // The shift keeps the draw non-negative. The loop redraws when bits - r +
                        // n - 1 overflows, which happens when the draw falls in the last,
                        // incomplete block of n, so r stays unbiased.
                        bits = this.nextRawLong() >>> 1;
                        r = bits % n;
                    } while (bits - r + (n - 1L) < 0L);
                }
                return origin + r;
            } else {
                // The range is wider than Long.MAX_VALUE, so raw longs are redrawn until one falls
                // in [origin, bound).
                do {
                    r = this.nextRawLong();
                } while (origin > r || r >= bound);

                return r;
            }
        } else {
            // Reached when bound <= origin, and that includes equal bounds.
            String message = RevenueStatRenderer.boundsMessage(origin, bound);
            throw new IllegalArgumentException(message.toString());
        }
    }
}
