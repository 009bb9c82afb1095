package unnamed;

/**
 * Stand-in for the chat UI kit's message search module (com.sendbird.uikit.modules), which is not
 * served: the parts of the search screen, of which the callers use the screen's own loading
 * handler (null when the kit's shared progress dialog is shown instead).
 */
public class SearchModule {
    public LoadingDialogHandler loadingDialogHandler;
}
