/*
 * JSON array element backed by a list of child elements. Every scalar getter reads a one-element
 * array as its only child and throws IllegalStateException for any other size, including empty.
 * Equality and hashing follow the list contents, and the array can be iterated over its elements.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArrayWrapper extends JsonElement2 implements Iterable<JsonElement2> {
  /**
   * add stores JsonNull in place of null, so a list filled only through add holds no Java nulls.
   */
  public final List<JsonElement2> elements;

  @Override
  public BigDecimal getAsBigDecimal() {
    // For example, [3.5] returns the child's 3.5, while [] or [1, 2] throw.
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsBigDecimal();
  }

  @Override
  public BigInteger getAsBigInteger() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsBigInteger();
  }

  @Override
  public boolean getAsBoolean() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsBoolean();
  }

  @Override
  public byte getAsByte() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsByte();
  }

  @Override
  public char getAsCharacter() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsCharacter();
  }

  @Override
  public double getAsDouble() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsDouble();
  }

  @Override
  public float getAsFloat() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsFloat();
  }

  @Override
  public int getAsInt() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsInt();
  }

  @Override
  public long getAsLong() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsLong();
  }

  @Override
  public short getAsShort() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsShort();
  }

  @Override
  public String getAsString() {
    if (elements.size() != 1) {
      throw new IllegalStateException();
    }
    return elements.get(0).getAsString();
  }

  public JsonArrayWrapper() {
    // Starts as an empty, growable list.
    elements = new ArrayList<JsonElement2>();
  }

  public JsonArrayWrapper(int capacity) {
    // capacity only presizes the list; the array still starts empty.
    elements = new ArrayList<JsonElement2>(capacity);
  }

  public void add(JsonElement2 element) {
    if (element == null) {
      element = JsonNull.INSTANCE;
    }
    elements.add(element);
  }


  @Override public boolean equals(Object o) {
    // Equal only to another JsonArrayWrapper whose list is equal, compared element by element in
    // order.
    return o == this || o instanceof JsonArrayWrapper
        && ((JsonArrayWrapper) o).elements.equals(elements);
  }

  @Override public int hashCode() {
    // Matches equals, so equal arrays share a hash code.
    return elements.hashCode();
  }

  public int size() {
    return elements.size();
  }

  public boolean isEmpty() {
    return elements.isEmpty();
  }

  public JsonElement2 get(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
    return elements.get(index);
  }

  public Iterator<JsonElement2> iterator() {
    // The iterator is the list's own, so removing through it changes this array.
    return elements.iterator();
  }
}
