package unnamed;

import android.view.View;

/**
 * The buttons of the app update sheet: kind 0 ("update now") asks the host to start the update
 * and closes the sheet; any other kind (close) only closes it.
 */
public final class UpdateDialogClickListener implements View.OnClickListener {
    public final UpdateDialogFragment fragment;
    public final int kind;

    public UpdateDialogClickListener(UpdateDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0 && fragment.callback != null) {
            fragment.callback.release();
        }
        fragment.dismiss();
    }
}
