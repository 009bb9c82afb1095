package unnamed;

/**
 * A store of cached entries (CacheEntry) that can be emptied at once.
 */
public interface CacheStore {
    void clear();
}
