package unnamed;

import android.app.Dialog;

/**
 * Closes the progress dialog ProgressDialogHelper shows, if one is showing, and forgets it. Runs
 * on the main thread (ProgressDialogHelper posts it there).
 */
public final class DialogDismisser implements Runnable {
    public static final DialogDismisser INSTANCE = new DialogDismisser();

    private DialogDismisser() {
    }

    @Override
    public void run() {
        synchronized (ProgressDialogHelper.lock) {
            Dialog dialog = ProgressDialogHelper.progressDialog;
            ProgressDialogHelper.progressDialog = null;
            if (dialog != null && dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // The window was already detached (its activity finished).
                    ErrorLogger.logError(e);
                }
            }
        }
    }
}
