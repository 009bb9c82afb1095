package unnamed;

import android.app.Dialog;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/**
 * Stand-in for the chat UI kit's list dialog (com.sendbird.uikit), which is not served: the shown
 * dialog and the listener a tapped row is handed to after the dialog closes.
 */
public class ListDialog {
    /** The dialog showing the rows. */
    public Dialog dialog;
    /** Told of the tapped row; null ignores taps. */
    public OnItemClickListener<DialogListItem> itemClickListener;
}
