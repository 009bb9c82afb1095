package unnamed;

/**
 * Implemented by objects that can supply a string key for caching.
 */
public interface CacheKeyProvider {

    /**
     * Returns the cache key for this object.
     */
    String getCacheKey();
}
