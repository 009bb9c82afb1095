package unnamed;

/**
 * Stand-in for the chat UI kit's list fragments (com.sendbird.uikit.fragments), which are not
 * served: a fragment whose status frame's retry reloads its list.
 */
public abstract class ReloadableFragment extends HostFragment {
    /** Loads the list again. */
    public abstract void reload();
}
