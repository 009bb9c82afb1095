package unnamed;

/**
 * Stand-in for the chat SDK's poll manager, which is not served: it is built with the client, its
 * request queue and the channel manager, and kept on the client while a session lives.
 */
public final class ChannelCacheScheduler {
    public final SdkClient context;
    public final DataService requestQueue;
    public final ChannelManager channelManager;

    public ChannelCacheScheduler(SdkClient context, DataService requestQueue, ChannelManager channelManager) {
        this.context = context;
        this.requestQueue = requestQueue;
        this.channelManager = channelManager;
    }
}
