package unnamed;

/**
 * Stand-in for the chat SDK's POST request that can be cancelled while it runs (a file upload),
 * which is not served: the API client keeps it by its request id while it is sent.
 */
public interface CancelableRequest extends PostRequest {
    String getRequestId();
}
