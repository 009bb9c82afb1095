package unnamed;

/**
 * Stand-in for a chat UI kit moderation list (com.sendbird.uikit.fragments), which is not served:
 * a list whose status frame's retry button loads it again, and that applies the flag it observes.
 */
public abstract class FlagHost extends FlagViewModel {
    public static final int DEFAULT_ID = 0;
    /** The request code the list's dialogs are opened with. */
    public static int requestCode;

    /** The list's module (its loading-dialog handler is the module's presenter). */
    public Object styleSource;
    /** The list's view model (a MemberListViewModel holding the current channel). */
    public Object memberList;
}
