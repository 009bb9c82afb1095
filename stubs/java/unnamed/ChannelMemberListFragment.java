/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a group channel's member list screen. */
package unnamed;

/** A tapped member's profile dialog offers a 1:1 chat unless it is the current user, and uses the module's loading handler. The module, view model, toasts and back button are HostFragment's. */
public abstract class ChannelMemberListFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
