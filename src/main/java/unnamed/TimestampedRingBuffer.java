/*
 * Keeps values with timestamps in two parallel circular arrays, where head indexes the oldest
 * entry and size counts entries, doubling both arrays when full. Entries must arrive in strictly
 * rising timestamp order, and readers drain from the front up to a target timestamp.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class TimestampedRingBuffer<V> {
    public V[] values;
    public long[] timestamps;
    public int size;
    public int head;

    public TimestampedRingBuffer() {
        timestamps = new long[10];
        values = (V[]) new Object[10];
    }

    //Synchronized function to ensure that only one thread can execute at once
    public synchronized void add(long timestamp, V value) {
        // A timestamp not later than the newest stored one discards every entry before adding, so
        // the buffer stays strictly ascending.
        if (size > 0) {
            int last = (head + size - 1) % values.length;
            if (timestamp <= timestamps[last]) {
                clear();
            }
        }
        grow();
        int nextIndex = (head + size) % values.length;
        timestamps[nextIndex] = timestamp;
        values[nextIndex] = value;
        size++;
    }


    public final V removeFirst() {
        // Requires at least one entry; the vacated slot is nulled so the buffer no longer
        // references the value.
        Assertions.checkArgument(size > 0);
        V value = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return value;
    }


    public synchronized V pollUntil(long timestamp ) {
        return pollWhile( timestamp, true);
    }


    // Removes entries up to the target timestamp and returns the last removed one;
    // unless exact, a later entry closer to the target than that one is taken as well.
    public final V pollWhile(long targetTimestamp, boolean exact) {
        V polledValue = null;
        long bestDiff = Long.MAX_VALUE;

        while (size > 0) {
            long diff = targetTimestamp - timestamps[head];
            // Example with 10, 20, 30 stored and exact false: target 25 removes 10 and 20 and
            // stops at 30, since 5 is not closer than 5, returning 20; target 26 also removes 30,
            // since 4 beats 6.
            if (diff < 0 && (exact || -diff >= bestDiff)) {
                break;
            }
            polledValue =  removeFirst();
            bestDiff = diff;
        }
        return polledValue;
    }

    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill(values, null);
    }

    public final void grow() {
        int capacity = values.length;
        if (size < capacity) {
            return;
        }

        int newCapacity = capacity * 2;
        long[] newTimestamps = new long[newCapacity];
        @SuppressWarnings("unchecked")
        V[] newValues = (V[]) new Object[newCapacity];
        // Example: capacity 10 with head 7 copies slots 7 to 9 into 0 to 2, then slots 0 to 6 into
        // 3 to 9.
        int length = capacity - head;
        System.arraycopy(timestamps, head, newTimestamps, 0, length);
        System.arraycopy(values, head, newValues, 0, length);
        if (head > 0) {
            System.arraycopy(timestamps, 0, newTimestamps, length, head);
            System.arraycopy(values, 0, newValues, length, head);
        }
        this.timestamps = newTimestamps;
        this.values = newValues;
        this.head = 0;
    }
}
