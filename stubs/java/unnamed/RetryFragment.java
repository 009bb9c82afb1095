package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * list whose status frame's retry button loads it again.
 */
public abstract class RetryFragment extends ReloadableFragment {
}
