package unnamed;

/**
 * Stand-in for the chat SDK's web socket client interface, which is not served: it opens the
 * socket of the connected user, sends commands over it, and closes it.
 */
public interface WsClient {
    /** Opens the socket for userId (authToken may be null; wsHostUrl null: the app's default host). */
    void connect(String userId, String authToken, String wsHostUrl) throws ApiException;

    /** Opens the socket again with the last user, token and host (after a session refresh); an open socket is kept. */
    void connect();

    /** Sends one command; false when no socket is open. */
    boolean send(BaseCommand command);

    /** Closes the socket on the app's request (no reconnect follows). */
    void disconnect();

    /** Closes the socket for the background (a reconnect may follow). */
    void stop();

    void removeListener(MutableBroadcast listener);
}
