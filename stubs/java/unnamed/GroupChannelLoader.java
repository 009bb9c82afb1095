package unnamed;

/**
 * Stand-in for the chat UI kit's group channel view model (com.sendbird.uikit.vm), which is not
 * served: receives the group channel once it is loaded (the project's ChannelLoader is another
 * class, the participant list's data source).
 */
public interface GroupChannelLoader {

    void onChannelLoaded(GroupChannel channel);
}
