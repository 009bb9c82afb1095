package unnamed;

/**
 * Stand-in for a chat UI kit screen (com.sendbird.uikit.fragments), which is not served: receives
 * the observed open channel and redraws.
 */
public interface ChannelRefresher {

    void onChannelReceived(OpenChannel channel);
}
