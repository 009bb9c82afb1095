package unnamed;

/**
 * Stand-in for the chat UI kit's channel list fragment as the "create channel" type dialog
 * reaches it (com.sendbird.uikit.fragments), which is not served: the picked type opens the
 * create-channel screen.
 */
public abstract class ChannelTypeFragment extends HostFragment {
}
