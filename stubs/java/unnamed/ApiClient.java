package unnamed;

/**
 * Stand-in for the chat SDK's HTTP API client interface, which is not served: sends one request
 * (signed with the session key when it needs one) and returns the JSON reply, and cancels or drops
 * the connections of all its calls.
 */
public interface ApiClient {
    void cancelAllRequests();

    JsonObject2 send2(ChannelDescriptor request, String sessionKey) throws ApiException;

    void evictConnections();

    /** The request queue's names for the same three. */
    default JsonObject2 send(ChannelDescriptor request, String sessionKey) throws ApiException {
        return send2(request, sessionKey);
    }

    default void clearPending() {
        cancelAllRequests();
    }

    default void flush() {
        evictConnections();
    }
}
