/*
 * Serializable mutable int box whose toString prints the number in decimal.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableValue implements Serializable {

    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
