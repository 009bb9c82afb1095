/*
 * Stores doubles unboxed in a growable array behind a mutable List interface: values holds the
 * elements and size counts the leading slots in use. Boxed Doubles passing through List methods
 * are unwrapped on the way in and boxed on the way out. The mutating methods call checkIsMutable
 * first, and indexed add, addAll, remove and removeRange also increment modCount. Appends and
 * indexed inserts grow a full array through CalendarUtils.growCapacity, while addAll from another
 * DoubleArrayList grows it to the exact combined length.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractMutableList implements RandomAccess, MutableListProvider {
    /**
     * Only indexes below size hold elements; later slots are ignored.
     */
    public double[] values;
    public int size;

    public DoubleArrayList() {
        this.values = new double[10];
        this.size = 0;
    }

    /**
     * The array is kept as given, so size must not exceed its length.
     */
    public DoubleArrayList(double[] values, int size) {
        this.values = values;
        this.size = size;
    }

    static {
        new DoubleArrayList(new double[0], 0).isMutable = false;
    }

    public final void appendDouble(double d) {
        checkIsMutable();
        int i = this.size;
        double[] dArr = this.values;
        // Growth happens only when every slot is used; the new capacity comes from growCapacity of
        // the current size.
        if (i == dArr.length) {
            double[] dArr2 = new double[CalendarUtils.growCapacity(i, 3, 2, 1)];
            System.arraycopy(dArr, 0, dArr2, 0, i);
            this.values = dArr2;
        }
        this.values[this.size] = d;
        this.size++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    @Override
    public final MutableListCopy mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected; a larger one pads the copy
        // with zeros.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new DoubleArrayList(Arrays.copyOf(this.values, capacity), this.size);
    }

    public final String outOfBoundsMessage(int i) {
        return Messages.format("Index:", i, ", Size:", this.size);
    }

    @Override
    public final void add(int i, Object obj) {
        // A null or non-Double argument throws here, before the mutability check.
        double doubleValue = (Double) obj;
        checkIsMutable();
        // i may equal size, which appends at the end.
        if (i >= 0 && i <= this.size) {
            double[] dArr = this.values;
            if (this.size < dArr.length) {
                // With room left, elements from i shift one slot right in place: size 3 with an
                // insert at 1 moves indexes 1 and 2 to 2 and 3.
                System.arraycopy(dArr, i, dArr, i + 1, this.size - i);
            } else {
                // When full, the prefix and suffix are copied into the new array around a gap at
                // i.
                double[] dArr2 = new double[CalendarUtils.growCapacity(this.size, 3, 2, 1)];
                System.arraycopy(dArr, 0, dArr2, 0, i);
                System.arraycopy(this.values, i, dArr2, i + 1, this.size - i);
                this.values = dArr2;
            }
            this.values[i] = doubleValue;
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        appendDouble((Double) obj);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkIsMutable();
        Objects.requireNonNull(collection);
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList)collection;
        int i = doubleArrayList.size;
        if (i == 0) {
            return false;
        }
        int i2 = this.size;
        // Rejects a combined size that would overflow int before it is computed.
        if (Integer.MAX_VALUE - i2 < i) {
            throw new OutOfMemoryError();
        }
        int i3 = i2 + i;
        double[] dArr = this.values;
        if (i3 > dArr.length) {
            this.values = Arrays.copyOf(dArr, i3);
        }
        System.arraycopy(doubleArrayList.values, 0, this.values, this.size, doubleArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList)obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.values;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
            if (Double.doubleToLongBits(this.values[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.values[i];
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Hashes the same bit patterns equals compares, keeping equal lists at equal hashes.
            i = (i * 31) + HashUtils.hashLong(Double.doubleToLongBits(this.values[i2]));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = (Double) obj;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // Uses ==, so a NaN is never found and 0.0 matches -0.0, unlike equals.
            if (this.values[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        checkIsMutable();
        checkIndex(i);
        double[] dArr = this.values;
        double d = dArr[i];
        // Removing the last element needs no shift.
        if (i < this.size - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return d;
    }

    @Override
    public final void removeRange(int i, int i2) {
        checkIsMutable();
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = this.values;
        // removeRange(1, 3) on size 5 moves indexes 3 and 4 to 1 and 2 and leaves size 3.
        System.arraycopy(dArr, i2, dArr, i, this.size - i2);
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        double doubleValue = (Double) obj;
        checkIsMutable();
        checkIndex(i);
        double[] dArr = this.values;
        double d = dArr[i];
        // Size is unchanged, so modCount is not incremented.
        dArr[i] = doubleValue;
        return d;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
