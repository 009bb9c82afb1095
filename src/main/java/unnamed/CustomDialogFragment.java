/*
 * Dialog fragment that shows the dialog supplied through its public field and forwards cancel
 * events to an optional listener. Without a supplied dialog it turns off dialog showing and
 * returns a lazily built empty AlertDialog instead.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class CustomDialogFragment extends DialogFragment {
    public Dialog dialog;
    public Dialog fallbackDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // With no listener set, the cancel is ignored.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            // The fallback is built once and reused on later calls; building it needs an attached
            // activity, else requireNonNull throws.
            if (this.fallbackDialog == null) {
                Activity activity = getActivity();
                Objects.requireNonNull(activity, "null reference");
                this.fallbackDialog = new AlertDialog.Builder(activity).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String string2) {
        super.show(fragmentManager, string2);
    }
}
