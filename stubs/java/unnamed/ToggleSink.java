package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * list of a channel's members that reloads on retry and leaves itself when told.
 */
public abstract class ToggleSink extends ReloadableFragment {
    /** Runs the list's action on the member picked in its row dialog (through the view model). */
    public abstract void applyToMember(String userId);
}
