package unnamed;

/**
 * Stand-in for the module of the chat UI kit's user action lists (com.sendbird.uikit.modules),
 * which is not served: the screen's own loading indicator, when one is set, is used instead of
 * the kit's shared progress dialog.
 */
public class UserActionModule {
    public LoadingDialogHandler loadingDialogHandler;

    public void setOnLoadingDialogHandler(LoadingDialogHandler handler) {
        this.loadingDialogHandler = handler;
    }
}
