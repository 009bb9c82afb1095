package unnamed;

/**
 * Stands in for the chat SDK's SessionManager (implemented by SessionKeyManager): the session key
 * requests are signed with, and what to do when a request fails because of it.
 */
public interface SessionManager {
    boolean hasSession();

    String getSessionKey();

    /**
     * Called when a request failed with e: true when the session was refreshed and the request may
     * be sent again; otherwise throws the error to give to the caller.
     */
    boolean onRequestFailure(ChannelDescriptor request, ApiException e) throws ApiException;
}
