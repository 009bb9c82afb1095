package unnamed;

/**
 * Stand-in for the chat UI kit's channel list component
 * (com.sendbird.uikit.modules.components.ChannelListComponent), which is not served: it holds the
 * adapter of the group channel list.
 */
public class ChannelListComponent {
    public final ChannelListAdapter adapter = new ChannelListAdapter();
}
