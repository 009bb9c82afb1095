/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its register operator screen. */
package unnamed;

/** The channel's members to pick as new operators. The module, view model, toasts and back button are HostFragment's. */
public abstract class OperatorRegisterFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
