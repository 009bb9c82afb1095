package unnamed;

/**
 * The chat SDK's helper that writes a changed channel back to the channel cache (memory and local
 * database) after ChannelManager applied an event to it.
 */
public final class ChannelSyncWorker {
    private ChannelSyncWorker() {
    }

    /** Saves the channel in the cache; a null cache or channel is ignored. */
    public static void save(ChannelCache cache, BaseChannel channel) {
        if (cache == null || channel == null) {
            return;
        }
        cache.save(channel);
    }
}
