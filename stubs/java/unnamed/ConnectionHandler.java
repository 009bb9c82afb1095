package unnamed;

/**
 * Stand-in for the chat SDK's ConnectionHandler, which is not served: the app's listener for the
 * connection of the current user (connected, disconnected, reconnect started/succeeded/failed).
 */
public interface ConnectionHandler {
    void onConnected(String userId);

    void onDisconnected(String userId);

    void onReconnectStarted();

    void onReconnectSucceeded();

    void onReconnectFailed();
}
