package unnamed;

/**
 * Stand-in for the chat SDK's internal connection-state listener, which is not served: told when
 * the connection is made, when connecting fails, and when the user is logged out.
 */
public interface ConnectionListener {
    void onConnected();

    void onConnectionFailed();

    void onLoggedOut();

    /** The connected user changed (the id of the new one). */
    void onUserChanged(String userId);

    /** The user is logged in and connected. */
    void onLoggedIn(String userId);
}
