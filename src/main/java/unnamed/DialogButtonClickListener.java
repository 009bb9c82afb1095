package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog button of DialogFactory: the dialog closes, then the button's own listener (if any)
 * runs. The kinds (0, 10: confirm; 1, 14: cancel) act alike.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View.OnClickListener listener;
    public final int kind;

    public DialogButtonClickListener(AlertDialog dialog, View.OnClickListener listener, int kind) {
        this.dialog = dialog;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
