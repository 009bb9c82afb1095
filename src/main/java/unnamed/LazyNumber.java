/*
 * Number backed by its decimal text, parsed again each time a primitive value is requested. The
 * integer conversions try the narrowest parser first and fall back to BigDecimal. The float and
 * double conversions parse the string directly. Equality and hashing compare the strings.
 * Serialization writes a BigDecimal in its place, and reading this class directly is rejected.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.math.BigDecimal;

/**
 * Lazily parsed number.
 */
public final class LazyNumber extends Number {

    /**
     * Value to be converted when necessary.
     */
    public final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        return new BigDecimal(value);
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
            try {
                // For "3000000000" parseInt fails, parseLong succeeds, and the int cast wraps to
                // -1294967296.
                return (int) Long.parseLong(value);
            } catch (NumberFormatException ignored2) {
                // Decimal text such as "2.5" ends up here and truncates to 2; non-numeric text
                // makes BigDecimal throw NumberFormatException.
                return new BigDecimal(value).intValue();
            }
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            // Text like "2.9" fails parseLong and truncates to 2 through BigDecimal.
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof LazyNumber) {
            String otherValue = ((LazyNumber) obj).value;
            // The comparison is textual, so "1.0" and "1" are not equal even though they are the
            // same number.
            return value == otherValue || value.equals(otherValue);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

}
