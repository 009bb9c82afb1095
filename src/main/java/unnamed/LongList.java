/*
 * A growable array of primitive longs, where add appends and doubles the backing array when full
 * and get reads only indices below size. Starting at 32, the 33rd add grows capacity to 64.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] elements = new long[32];
    public int size;

    public void add(long element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }

        elements[size++] = element;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return elements[index];

    }
}
