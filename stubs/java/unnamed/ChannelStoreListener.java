package unnamed;

/**
 * Stand-in for the chat SDK's channel data source listener, which is not served: what the channel
 * store keeps in its KeyValueStore of listeners (the project calls none of its methods).
 */
public interface ChannelStoreListener {
}
