/*
 * Click handler for a list dialog that closes the dialog, then passes the clicked position and the
 * matching array entry to an optional outer listener.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

// A list dialog's item click; its role in an ExoPlayer event hub stands in DialogItemClickListenerLibraryCases.
public final class DialogItemClickListener implements OnItemClickListener {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored untyped and cast in onItemClick, so they must be an AlertDialog, an
     * OnItemClickListener or null, and a DialogListItem array, in that order; otherwise a
     * ClassCastException is thrown at click time.
     */
    public DialogItemClickListener(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.first;
        OnItemClickListener itemClickListener = (OnItemClickListener) this.second;
        DialogListItem[] listItemArr = (DialogListItem[]) this.third;
        DialogListItem listItem = (DialogListItem) obj;
        dialog.dismiss();
        if (itemClickListener != null) {
            // The item is taken from the array by position, not from obj, so i must lie within the
            // array's bounds.
            itemClickListener.onItemClick(view, i, listItemArr[i]);
        }
    }
}
