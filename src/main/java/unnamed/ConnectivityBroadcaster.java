package unnamed;

import android.net.ConnectivityManager;

import com.sendbird.android.internal.NetworkReceiver$networkReceiverForUnder26$1;

/**
 * A [KeyValueStore] that supports broadcasting of network connectivity changes to the registered [BroadcastListener].
 *
 * @param connectivityManager The [ConnectivityManager] kept by this broadcaster.
 * @param broadcaster         The [ObserverRegistry] instance where the network connectivity events are to be
 *                            broadcasted. A default instance is created if bit 2 of the mask is set.
 */
public final class ConnectivityBroadcaster implements KeyValueStore<BroadcastListener> {
    public final NetworkChangeListener networkCallback;
    public final NetworkReceiver$networkReceiverForUnder26$1 receiverUnder26;
    public final ConnectivityManager connectivityManager;
    public final ObserverRegistry<BroadcastListener> broadcaster;
    /**
     * Holds the state of the last broadcast. It is false until the first broadcast is sent.
     */
    public boolean connected;

    public ConnectivityBroadcaster(ConnectivityManager connectivityManager, ObserverRegistry<BroadcastListener> broadcaster, int defaultsMask) {
        // bit 2 of the mask asks for a default broadcaster
        if ((defaultsMask & 2) != 0) {
            // When bit 2 is set, the passed broadcaster is replaced even if it was non-null, so
            // the null check below can only fail when the bit is clear.
            broadcaster = new ObserverRegistry<>(false);
        }
        Intrinsics.requireNonNullParam(broadcaster, "broadcaster");
        this.connectivityManager = connectivityManager;
        this.broadcaster = broadcaster;
        this.networkCallback = new NetworkChangeListener(this);
        this.receiverUnder26 = new NetworkReceiver$networkReceiverForUnder26$1(this);
    }

    public final void broadcastConnected() {
        LogHelper.logFormatted("broadcastNetworkConnected");
        // The flag is updated before listeners are told, so a listener that reads it during the
        // callback sees the new state.
        this.connected = true;
        broadcaster.broadcast(ConnectedBroadcast.INSTANCE);
    }

    public final void broadcastDisconnected() {
        LogHelper.logFormatted("broadcastNetworkDisconnected");
        this.connected = false;
        broadcaster.broadcast(DisconnectedBroadcast.INSTANCE);
    }

    @Override
    public BroadcastListener getValue(String key) {
        Intrinsics.requireNonNullParam(key, "key");
        return broadcaster.getValue(key);
    }

    @Override
    public BroadcastListener copyValue(BroadcastListener value) {
        return broadcaster.removeListener(value);
    }

    @Override
    public void putValue(String key, BroadcastListener value, boolean overwrite) {
        Intrinsics.requireNonNullParam(key, "key");
        Intrinsics.requireNonNullParam(value, "listener");
        // The overwrite flag goes to the registry unchanged. Whether an existing key is replaced
        // is decided there.
        broadcaster.addListener(key, value, overwrite);
    }
}
