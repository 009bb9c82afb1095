package unnamed;

/**
 * Stand-in for the chat UI kit's open channel participant list module (com.sendbird.uikit.modules),
 * which is not served: the parts of the participant list screen, of which the callers use the
 * screen's own loading handler (null when the kit's shared progress dialog is shown instead).
 */
public class ParticipantListModule {
    public LoadingDialogHandler loadingDialogHandler;
}
