package unnamed;

/**
 * Stand-in for a chat UI kit member list module (com.sendbird.uikit.modules), which is not served:
 * the parts of ToggleSink's screen, of which the callers use the screen's own loading handler
 * (presenter; null when the kit's shared progress dialog is used), handed to the profile dialog.
 */
public class ToggleComponent {
    public LoadingDialogHandler presenter;
}
