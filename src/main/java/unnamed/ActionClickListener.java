/*
 * Sends each click on the view it is attached to on to the dialog fragment given at construction,
 * by calling that fragment's onActionClick.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AlertDialogFragment2 dialogFragment;

    public ActionClickListener(AlertDialogFragment2 dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialogFragment.onActionClick();
    }
}
