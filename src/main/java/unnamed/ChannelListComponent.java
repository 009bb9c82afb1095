package unnamed;

/**
 * Stand-in for the chat UI kit's channel list component
 * (com.sendbird.uikit.modules.components.ChannelListComponent), which is not served: it holds the
 * adapter of the group channel list and the holder that binds an adapter to its list view.
 */
public class ChannelListComponent {
    public final ChannelListAdapter adapter = new ChannelListAdapter();
    public final ChannelListAdapterHolder adapterHolder = new ChannelListAdapterHolder();
}
