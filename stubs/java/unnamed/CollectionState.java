package unnamed;

/**
 * Stand-in for one of the chat SDK's enums, which are not served: the lifecycle state of a message or channel collection.
 */
public enum CollectionState {
    CREATED, INITIALIZE_STARTED, INITIALIZED_CACHE, INITIALIZED, DISPOSED;

    /** Initialization has started (and the collection is not disposed). */
    public boolean initializeStarted() {
        return this == INITIALIZE_STARTED || this == INITIALIZED_CACHE || this == INITIALIZED;
    }

    /** At least the cached messages are loaded. */
    public boolean initializeCache() {
        return this == INITIALIZED_CACHE || this == INITIALIZED;
    }
}
