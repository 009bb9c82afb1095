package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * moderation list that leaves itself when the flag it observes is set.
 */
public abstract class FlagPanel extends FlagViewModel {
}
