package unnamed;

/**
 * Stand-in for the chat UI kit's channel list component
 * (com.sendbird.uikit.modules.components.ChannelListComponent), which is not served: it holds the
 * adapter of the group channel list, the holder that binds an adapter to its list view, and the
 * list's status frame and loading dialog, and the custom handler of a row's long click.
 */
public class ChannelListComponent {
    public final ChannelListAdapter adapter = new ChannelListAdapter();
    public final ChannelListAdapterHolder adapterHolder = new ChannelListAdapterHolder();
    /** The loading dialog shown while a search or load runs, or null. */
    public Object progressDialog;
    /** The status frame (loading, empty, error) over the list. */
    public final StatusFrameHelper statusHelper = new StatusFrameHelper();
    /** A custom handler of a row's long click; null shows the kit's channel menu. */
    public com.sendbird.uikit.interfaces.OnItemLongClickListener<GroupChannel> itemLongClickListener;
}
