/*
 * Mutable holder pairing a StoredValue with a boolean set flag.
 */
package unnamed;

public final class ValueHolder4 {

    public StoredValue value;
    public boolean set;
}
