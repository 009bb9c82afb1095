/*
 * Immutable record of one cached item, holding a key, name, URL, timestamp and payload.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

public final class CacheRecord {

    public final String key;
    public final String name;
    public final String url;
    public final long timestamp;
    public final Object payload;

    /**
     * Fails on a null or empty key or url and on a null payload; name may be null and timestamp is
     * not checked.
     */
    public CacheRecord(final String key, final String name, final String url, final long timestamp, final Object payload) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(url);
        Objects.requireNonNull(payload, "null reference");
        this.key = key;
        this.name = name;
        this.url = url;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
