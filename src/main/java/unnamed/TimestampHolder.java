/*
 * Mutable holder for a single long timestamp field.
 */
package unnamed;

public final class TimestampHolder {
    public long timestamp;
}
