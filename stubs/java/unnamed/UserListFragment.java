/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its user list screens (members, operators, muted, banned). */
package unnamed;

/** A channel's list of users; its header shows how many are listed. The module, view model, toasts and back button are HostFragment's. */
public abstract class UserListFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
