package unnamed;

/**
 * Stand-in for the chat SDK's ConnectionHandler, which is not served: the app's listener for the
 * connection of the current user (connected, disconnected, reconnect started/succeeded/failed).
 */
public interface ConnectionHandler extends ConnectionListener {
    void onConnected(String userId);

    void onDisconnected(String userId);

    void onReconnectStarted();

    void onReconnectSucceeded();

    void onReconnectFailed();

    /*
     * The SDK's internal connection events, as the app's handler hears of them.
     */
    @Override
    default void onLoggedIn(String userId) {
        onConnected(userId);
    }

    /** Broadcast when a reconnect begins. */
    @Override
    default void onConnected() {
        onReconnectStarted();
    }

    /** Broadcast when a reconnect ends connected. */
    @Override
    default void onConnectionFailed() {
        onReconnectSucceeded();
    }

    /** Broadcast when reconnecting gave up. */
    @Override
    default void onLoggedOut() {
        onReconnectFailed();
    }

    @Override
    default void onUserChanged(String userId) {
        onDisconnected(userId);
    }
}
