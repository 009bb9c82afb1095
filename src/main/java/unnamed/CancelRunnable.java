/*
 * Wraps a bottom sheet dialog in a Runnable so that each run cancels that dialog.
 */
package unnamed;

public final class CancelRunnable implements Runnable {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public CancelRunnable(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Uses cancel rather than dismiss, so any cancel listener on the dialog fires too.
        dialog.cancel();
    }
}
