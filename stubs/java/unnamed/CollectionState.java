package unnamed;

/**
 * Stand-in for one of the chat SDK's enums, which are not served: the lifecycle state of a message or channel collection.
 */
public enum CollectionState {
    CREATED, INITIALIZE_STARTED, INITIALIZED_CACHE, INITIALIZED, DISPOSED
}
