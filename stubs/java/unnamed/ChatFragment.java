package unnamed;

/**
 * Stand-in for a chat UI kit channel screen (com.sendbird.uikit.fragments), which is not served:
 * a screen whose status frame's retry button loads its content again.
 */
public abstract class ChatFragment extends ReloadableFragment {
}
