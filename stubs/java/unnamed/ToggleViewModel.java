package unnamed;

/**
 * Stand-in for a chat UI kit list fragment (com.sendbird.uikit.fragments), which is not served: a
 * moderation list whose observed flag only counts while the screen is enabled (attached).
 */
public abstract class ToggleViewModel extends FlagViewModel {
    public static final int DEFAULT_ID = 0;
    /** The screen's module (its toggle holder, whose appearance is the loading handler). */
    public Object holder;
    /** A custom handler of the moderation menu; when null the screen opens the picked list itself. */
    public ModerationClickListener<ModerationMenuComponent.MenuItem, BaseChannel> menuItemClickListener;

    /** Whether the screen still acts on what it observes. */
    public boolean isEnabled() {
        return isFragmentAlive();
    }
}
