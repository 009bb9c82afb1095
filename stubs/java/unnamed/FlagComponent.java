package unnamed;

/**
 * Stand-in for a chat UI kit moderation list module (com.sendbird.uikit.modules), which is not
 * served: the parts of the list screen, of which the callers use the screen's own loading handler
 * (presenter: a LoadingDialogHandler, null when the kit's shared progress dialog is used).
 */
public class FlagComponent {
    public Object presenter;
}
