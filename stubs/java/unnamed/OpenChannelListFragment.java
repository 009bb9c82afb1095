/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its open channel list screen. */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/** The open channels; a click opens the channel unless a custom itemClickListener is set. The module, view model, toasts and back button are HostFragment's. */
public abstract class OpenChannelListFragment extends HostFragment {
    public static final int CLASS_ID = 0;
    /** A custom handler of channel clicks; null opens the channel. */
    public OnItemClickListener itemClickListener;
    /** A custom refresh of the list; null refreshes the screen's view model. */
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /** Whether a row click may open a channel: the screen is attached and its activity not finishing. */
    public boolean canNavigate() {
        return isFragmentAlive();
    }
}
