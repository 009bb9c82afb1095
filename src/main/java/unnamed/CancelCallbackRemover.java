package unnamed;

import android.content.DialogInterface;
import android.os.Handler;

/** A cancel listener that removes the pending callback from the handler when the dialog is canceled. */
public final class CancelCallbackRemover implements DialogInterface.OnCancelListener {

    public final Handler handler;
    public final Runnable callback;

    public CancelCallbackRemover(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        handler.removeCallbacks(callback);
    }
}
