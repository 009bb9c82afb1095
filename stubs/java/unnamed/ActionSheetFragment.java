package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for the chat UI kit's action sheet (com.sendbird.uikit), which is not served: a sheet
 * with one action; choosing it tells actionListener and closes the sheet (ClickRouter case 0).
 */
public class ActionSheetFragment extends DialogFragment {
    /** Told when the action is chosen; a SheetActionListener. */
    public Object actionListener;

    /** Closes the sheet if it is showing. */
    public void dismissSheet() {
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }
}
