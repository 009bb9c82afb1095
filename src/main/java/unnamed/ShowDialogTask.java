package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Shows ProgressDialogHelper's progress dialog: a spinner on a transparent window. layoutRes, when
 * not 0, is the layout shown instead of the plain spinner. A cancellable dialog calls
 * onCancel when it is cancelled. Runs on the main thread (ProgressDialogHelper posts it there).
 */
public final class ShowDialogTask implements Runnable {
    public final Context context;
    public final int layoutRes;
    public final boolean cancelable;
    public final DialogInterface.OnCancelListener onCancel;

    public ShowDialogTask(Context context, int layoutRes, boolean cancelable, DialogInterface.OnCancelListener onCancel) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.cancelable = cancelable;
        this.onCancel = onCancel;
    }

    @Override
    public void run() {
        synchronized (ProgressDialogHelper.lock) {
            Dialog dialog = new Dialog(this.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (this.layoutRes != 0) {
                dialog.setContentView(this.layoutRes);
            } else {
                dialog.setContentView(new ProgressBar(this.context));
            }
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setCancelable(this.cancelable);
            dialog.setCanceledOnTouchOutside(false);
            if (this.onCancel != null) {
                dialog.setOnCancelListener(this.onCancel);
            }
            ProgressDialogHelper.progressDialog = dialog;
            try {
                dialog.show();
            } catch (RuntimeException e) {
                // The context's window is gone (its activity finished).
                ProgressDialogHelper.progressDialog = null;
                ErrorLogger.logError(e);
            }
        }
    }
}
