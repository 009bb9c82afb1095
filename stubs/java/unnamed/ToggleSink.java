package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * list of a channel's members that reloads on retry and leaves itself when told.
 */
public abstract class ToggleSink extends ReloadableFragment {
    /**
     * Runs the list's action (the one its member dialog offers) on the member with this id, through
     * the screen's view model; the screen's result handler hides the loading indicator and reports
     * a failure.
     */
    public abstract void applyToMember(String userId);
}
