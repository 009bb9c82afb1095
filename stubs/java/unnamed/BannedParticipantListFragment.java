/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the open channel's banned participant list screen. */
package unnamed;

/** A tapped participant's profile dialog uses the module's loading handler. The module, view model, toasts and back button are HostFragment's. */
public abstract class BannedParticipantListFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
