package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's centered dialogs. currentDialog is the dialog this fragment shows, set as soon
 * as it is created (before onCreateView). The label source is injected into labels.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /** Injected label source. */
    public LabelUtils labels;
    /** The dialog shown; null before onCreateDialog. */
    public Dialog currentDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        this.currentDialog = dialog;
        return dialog;
    }
}
