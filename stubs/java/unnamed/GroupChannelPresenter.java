package unnamed;

/**
 * Stand-in for the chat UI kit's channel components that show one group channel (header, info,
 * settings menu; com.sendbird.uikit.modules.components), which are not served: told each time the
 * observed channel changes.
 */
public interface GroupChannelPresenter {
    void update(GroupChannel channel);
}
