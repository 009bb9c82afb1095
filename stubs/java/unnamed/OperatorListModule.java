package unnamed;

/**
 * Stand-in for the chat UI kit's operator list module (com.sendbird.uikit.modules), which is not
 * served: the screen's own loading indicator, when one is set, is used instead of the kit's shared
 * progress dialog.
 */
public class OperatorListModule {
    public LoadingDialogHandler loadingDialogHandler;

    public void setOnLoadingDialogHandler(LoadingDialogHandler handler) {
        this.loadingDialogHandler = handler;
    }
}
