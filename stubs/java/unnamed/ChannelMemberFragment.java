/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its channel member list screen. */
package unnamed;

/** A channel's members with the operator actions (register/unregister operator, mute, ban); a failed action shows its error. The module, view model, toasts and back button are HostFragment's. */
public abstract class ChannelMemberFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
