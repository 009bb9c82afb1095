/*
 * A plain DialogFragment subclass that adds no behaviour of its own.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

public class AppDialogFragment extends DialogFragment {

    public AppDialogFragment() {
        super();
    }
}
