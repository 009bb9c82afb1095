package unnamed;

/**
 * Stand-in for a chat UI kit channel screen (com.sendbird.uikit.fragments), which is not served:
 * told when the observed group channel changed.
 */
public interface GroupChannelHandler {

    void onChannelChanged(GroupChannel channel);
}
