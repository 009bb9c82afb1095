package unnamed;

/**
 * Stand-in for the chat SDK's network listener, which is not served: told by
 * ConnectivityBroadcaster when the device's network comes and goes.
 */
public interface BroadcastListener {
    void onConnected();

    void onDisconnected();
}
