package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * list whose status frame's retry button loads the list again.
 */
public abstract class StatusRetryFragment extends ReloadableFragment {
}
