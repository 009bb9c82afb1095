package unnamed;

/**
 * Stand-in for the chat SDK's web socket event listener, which is not served (the code also
 * calls it WebSocketListener, a name okhttp3 holds for its own socket listener): told when the
 * chat socket opens, closes, fails or receives a message; the flag of onClosed and onFailed asks
 * for a reconnect.
 */
public interface MutableBroadcast {
    void onOpened();

    void onClosed(boolean reconnect, ApiException e);

    void onFailed(boolean reconnect, ApiException e);

    void onMessage(String payload);
}
