/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its message search result screen. */
package unnamed;

/** The messages a keyword search found in a channel; a click opens the channel at the message. The module, view model, toasts and back button are HostFragment's. */
public abstract class MessageSearchFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
