/*
 * Stores longs in a growable primitive array and exposes them through protobuf's boxed list
 * interfaces. The elements field holds the data, and size counts the used slots; slots past size
 * are spare capacity and are ignored by reads, equality and hashing. Every mutator calls
 * ensureMutable before changing anything. The boxed entry points unbox to long and reuse the same
 * array logic.
 */
package unnamed;

import com.google.protobuf.Internal;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class PrimitiveLongList extends FreezableList implements RandomAccess,
    LongList {

  public long[] elements;

  public int size;

  static {
    // Builds a frozen empty instance; the instance itself is not kept.
    new PrimitiveLongList(new long[0], 0).mutable = false;
  }

  public PrimitiveLongList() {
    // Starts with room for 10 elements and none used.
    elements = new long[10];
    size = 0;
  }

  public PrimitiveLongList(long[] other, int size) {
    // Adopts the caller's array as is, so both sides share it. The size must not exceed its
    // length.
    elements = other;
    this.size = size;
  }

  public void appendLong(long element) {
    ensureMutable();
    // When every slot is used, the array is swapped for a larger one and the used prefix is copied
    // over before the write.
    if (size == elements.length) {
      long[] newArray = new long[ArithmeticUtils.mulDivAdd(size, 3, 2, 1)];
      System.arraycopy(elements, 0, newArray, 0, size);
      elements = newArray;
    }

    // The post-increment writes at the old size, then counts the new element.
    elements[size++] = element;
  }

  public final String indexOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  public long getLong(int index) {
    checkIndex(index);
    return elements[index];
  }

  public final void checkIndex(int index) {
    // Valid indexes run from 0 to size - 1, whatever the capacity. For example, with size 3 and
    // capacity 10, index 3 throws "Index:3, Size:3".
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }
  }

  @Override
  public Internal.ResizableList subList(int newSize) {
    // The argument is the new capacity. It must be at least size so no element is dropped, and the
    // copy never shares the old array.
    if (newSize < size) {
      throw new IllegalArgumentException();
    }
    return new PrimitiveLongList(Arrays.copyOf(elements, newSize), size);
  }

  @Override
  public void add(int index, Object element) {
    long value = (Long) element;
    ensureMutable();
    // An index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(indexOutOfBoundsMessage(index));
    }

    if (size < elements.length) {
      // Shifts the tail right by one inside the same array. Inserting at 1 into [a, b, c] moves b
      // and c to slots 2 and 3.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // When full, the prefix and tail are copied into a larger array, leaving a one-slot gap at
      // index.
      long[] newArray = new long[ArithmeticUtils.mulDivAdd(size, 3, 2, 1)];
      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      elements = newArray;
    }

    elements[index] = value;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = Internal.CHARSET;
    Objects.requireNonNull(collection);

    // Other collections take the superclass's element-by-element path.
    if (!(collection instanceof PrimitiveLongList)) {
      return super.addAll(collection);
    }

    PrimitiveLongList list = (PrimitiveLongList) collection;
    // Adding an empty list changes nothing and reports false, as the Collection contract requires.
    if (list.size == 0) {
      return false;
    }

    // Checks the headroom left below Integer.MAX_VALUE before summing, so size + list.size cannot
    // overflow int.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Grows to exactly the needed length, leaving no spare capacity.
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PrimitiveLongList)) {
      return super.equals(o);
    }

    PrimitiveLongList other = (PrimitiveLongList) o;
    if (size != other.size) {
      return false;
    }

    // Only the first size slots of each array are compared.
    final long[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      if (this.elements[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public Object get(int index) {
    return getLong(index);
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same 31-based fold as List.hashCode, with Internal.hashLong for each element. An
      // empty list hashes to 1.
      result = (31 * result) + Internal.hashLong(elements[i]);
    }
    return result;
  }

  @Override
  public int indexOf(Object element) {
    // Only a Long can match. An Integer 5 returns -1 even if 5L is stored.
    if (!(element instanceof Long)) {
      return -1;
    }
    long unboxedElement = (Long) element;
    int numElems = size;
    for (int i = 0; i < numElems; i++) {
      if (elements[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    long value = elements[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail down over the removed slice. With size 5, removing [1, 3) copies elements 3
    // and 4 to slots 1 and 2, leaving size 3.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public Object set(int index, Object element) {
    // The unboxing cast runs before the mutability and index checks, so a non-Long element throws
    // ClassCastException first.
    long value = (Long) element;
    ensureMutable();
    checkIndex(index);
    long previousValue = elements[index];
    elements[index] = value;
    // Replacing a value is not a structural change, so modCount stays the same.
    return previousValue;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public boolean add(Object element) {
    appendLong((Long) element);
    return true;
  }
}
