package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A JSON primitive value which is either a String, a Boolean, or a {@link Number}.
 */
public final class JsonPrimitive extends JsonElement2 {

  public final Object value;

  /**
   * Creates a primitive wrapping a Boolean parameter.
   *
   * @throws NullPointerException if value is {@code null}
   */
  public JsonPrimitive(Boolean value) {
    Objects.requireNonNull(value);
    this.value = value;
  }

  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  @Override
  public BigInteger getAsBigInteger() {
    return value instanceof BigInteger
        ? (BigInteger) value : new BigInteger(value.toString());
  }

  /**
   * Returns this element wrapped as a string.
   *
   * @return this element wrapped as a string.
   */
  @Override
  public String getAsString() {
    if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  public Number getAsNumber() {
    return value instanceof String ? new LazyNumber((String) value) : (Number) value;
  }

  @Override
  public BigDecimal getAsBigDecimal() {
    return value instanceof BigDecimal
        ? (BigDecimal) value
        : new BigDecimal(value.toString());
  }

  /**
   * Returns this element wrapped as an int.
   *
   * @return this element wrapped as an int.
   * @throws NumberFormatException if the wrapped value is a String which cannot be parsed as
   *     an int.
   */
  @Override
  public int getAsInt() {
    return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public char getAsCharacter() {
    return getAsString().charAt(0);
  }

  @Override
  public long getAsLong() {
    return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public byte getAsByte() {
    return value instanceof Number ? getAsNumber().byteValue() : Byte.parseByte(getAsString());
  }

  @Override
  public float getAsFloat() {
    return value instanceof Number
        ? getAsNumber().floatValue()
        : Float.parseFloat(getAsString());
  }

  @Override
  public short getAsShort() {
    return value instanceof Number ? getAsNumber().shortValue() : Short.parseShort(getAsString());
  }

  @Override
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return (Boolean) value;
    } else {
      return Boolean.parseBoolean(getAsString());
    }
  }

  @Override
  public double getAsDouble() {
    return value instanceof Number
        ? getAsNumber().doubleValue()
        : Double.parseDouble(getAsString());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if ((obj == null) || (getClass() != obj.getClass())) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral values compare as longs; other numbers compare as doubles
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // Two NaN values count as equal.
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  public JsonPrimitive(Number number) {
    Objects.requireNonNull(number);
    this.value = number;
  }

  public JsonPrimitive(String string) {
    Objects.requireNonNull(string);
    this.value = string;
  }

  public JsonPrimitive(Character character) {
    this.value = character.toString();
  }
}
