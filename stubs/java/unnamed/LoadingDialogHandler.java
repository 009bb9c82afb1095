package unnamed;

/**
 * Stand-in for the chat UI kit's LoadingDialogHandler (com.sendbird.uikit.interfaces), which is not
 * served: a screen's own loading indicator. When a module has one, the kit calls it instead of
 * showing or dismissing its shared progress dialog.
 */
public interface LoadingDialogHandler {
    /** Shows the loading indicator; true when the handler took care of it. */
    boolean shouldShowLoadingDialog();

    /** Hides the loading indicator shown by shouldShowLoadingDialog. */
    void shouldDismissLoadingDialog();
}
