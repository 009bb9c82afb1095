package unnamed;

/**
 * Stand-in for the chat UI kit's operator list (com.sendbird.uikit.fragments), which is not served:
 * the operators of a channel, whose header's add button opens the screen to register operators.
 */
public abstract class OperatorListFragment extends ReloadableFragment {
}
