package unnamed;

/**
 * Stand-in for a chat UI kit participant list module (com.sendbird.uikit.modules), which is not
 * served: the parts of SessionEventsHolder's screen, of which the callers use the screen's own
 * loading handler (presenter; null when the kit's shared progress dialog is used), handed to the
 * profile dialog.
 */
public class SessionComponent {
    public LoadingDialogHandler presenter;
}
