package unnamed;

/**
 * Stand-in for the chat SDK's ConnectionState (not served): the state of the SDK's socket
 * connection as SendbirdChat.getConnectionState reports it.
 */
public enum ConnectionState {
    CONNECTING,
    OPEN,
    CLOSED
}
