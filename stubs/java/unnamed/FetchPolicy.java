package unnamed;

/**
 * Stand-in for the chat SDK's message collection init policy, which is not served: the collection
 * first shows the cached messages, then replaces them by what the server gives.
 */
public enum FetchPolicy {
    CACHE_AND_REPLACE_BY_API
}
