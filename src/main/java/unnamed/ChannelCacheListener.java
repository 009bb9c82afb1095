package unnamed;

/**
 * The chat SDK's side of ChannelManager that its ChannelCache is built with and calls back into
 * (ChannelManager implements it; the cache reaches the manager's own members, so this declares none).
 */
public interface ChannelCacheListener {
}
