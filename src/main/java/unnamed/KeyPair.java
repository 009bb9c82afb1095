/*
 * Immutable pair of strings whose implementation AutoValue generates, with value-based equality.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class KeyPair {
    public abstract String getFirst();
    public abstract String getSecond();
}
