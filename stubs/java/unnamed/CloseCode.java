package unnamed;

/**
 * Stand-in for the chat SDK's DisconnectReason, which is not served: why a connection was closed,
 * told to the connection handlers and used to decide whether to reconnect.
 */
public enum CloseCode {
    NORMAL, LOGI_EXCEPTION, RECONNECTION_FAILED, SESSION_TOKEN_REVOKED, WEB_SOCKET_NOT_CONNECTED,
    EXTERNAL_DISCONNECT;

    /** Only a normal close or a user's own disconnect is not an error. */
    public boolean isError() {
        return this != NORMAL && this != EXTERNAL_DISCONNECT;
    }
}
