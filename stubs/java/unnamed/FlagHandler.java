package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * host fragment that refreshes when the flag it observes turns true.
 */
public abstract class FlagHandler extends HostFragment {
}
