/*
 * Adapts a dialog cancel to a ValueCallback: whenever the dialog is cancelled, the stored callback
 * receives null in place of a value.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final ValueCallback presenter;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        presenter.onValue(null);
    }

    public CancelListener(ValueCallback valueCallback) {
        this.presenter = valueCallback;
    }
}
