/*
 * An LruCache that weighs each value by its ResourceCache.Entry size, so maxSize bounds total
 * size, not entry count.
 */
package unnamed;

import android.util.LruCache;

public class SizedLruCache extends LruCache {
    public SizedLruCache(ResourceCache cache, int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Object key, Object value) {
        return ((ResourceCache.Entry) value).size;
    }
}
