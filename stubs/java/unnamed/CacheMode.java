package unnamed;

/**
 * Stand-in for one of the chat SDK's enums, which are not served: where the SDK keeps the channels and messages it caches.
 */
public enum CacheMode {
    NONE, MEMORY_ONLY, DB_ONLY, DB_AND_MEMORY
}
