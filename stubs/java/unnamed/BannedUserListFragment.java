/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its banned user list screen. */
package unnamed;

/** The users banned from a channel; unbanning shows a progress dialog until done. The module, view model, toasts and back button are HostFragment's. */
public abstract class BannedUserListFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
