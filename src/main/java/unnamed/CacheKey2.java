/*
 * Holds an immutable cache key made of a value plus position, column, timestamp and flags, with -1
 * marking each of the four numbers as unset. The constructors differ only in which numbers they
 * fill, and equals and hashCode compare all five fields.
 */
package unnamed;

public class CacheKey2 {

    public final int column;
    public final int flags;
    public final int position;
    public final long timestamp;
    public final Object value;

    public CacheKey2(Object value) {
        this.value = value;
        this.position = -1;
        this.column = -1;
        this.timestamp = -1;
        this.flags = -1;
    }

    public CacheKey2(Object value, int position, int column, long timestamp) {
        // Delegates to the full constructor with flags left unset at -1.
        this(value, position, column, timestamp, -1);
    }

    public CacheKey2(Object value, long timestamp, int flags) {
        this.value = value;
        this.position = -1;
        this.column = -1;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public CacheKey2(Object value, int position, int column, long timestamp, int flags) {
        this.value = value;
        this.position = position;
        this.column = column;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    public CacheKey2(CacheKey2 cacheKey) {
        this.value = cacheKey.value;
        this.position = cacheKey.position;
        this.column = cacheKey.column;
        this.timestamp = cacheKey.timestamp;
        this.flags = cacheKey.flags;
    }

    public boolean hasPosition() {
        // -1 is the unset marker stored by the one-argument constructor and by the (value,
        // timestamp, flags) constructor.
        return this.position != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 cacheKey = (CacheKey2) other;
        if (this.value.equals(cacheKey.value) && this.position == cacheKey.position && this.column == cacheKey.column && this.timestamp == cacheKey.timestamp && this.flags == cacheKey.flags) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of timestamp feed the hash, so timestamps that differ only above
        // bit 31 collide here, though equals still tells them apart.
        return ((((((((this.value.hashCode() + 527) * 31) + this.position) * 31) + this.column) * 31) + ((int) this.timestamp)) * 31) + this.flags;
    }
}
