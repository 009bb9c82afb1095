/*
 * Holds one named string value with its timestamp, a secure flag and an expiry time; after
 * construction only the consumed flag can change.
 */
package unnamed;

public final class CacheEntry {
    public final String name;
    public final String value;
    public final long timestamp;
    public boolean consumed;
    public final boolean secure;
    public final long expiresAt;

    /**
     * The three-argument form makes a non-secure entry whose expiresAt is 0.
     */
    public CacheEntry(final String name, final String value, final long timestamp) {
        this(name, value, timestamp, false, 0L);
    }

    public CacheEntry(final String name, final String value, final long timestamp, final boolean secure, final long expiresAt) {
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.consumed = false;
        this.secure = secure;
        this.expiresAt = expiresAt;
    }
}
