/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its message search screen (search bar). */
package unnamed;

/** The keyword search of a channel's messages: a search hides the keyboard and shows a progress dialog until results come. The module, view model, toasts and back button are HostFragment's. */
public abstract class KeywordSearchFragment extends HostFragment {
    public static final int CLASS_ID = 0;
}
