package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * A user profile dialog's chat button: the dialog closes and the screen's listener is told with
 * the user; the screen's loading handler (if any) shows while that work starts.
 */
public final class ProfileItemClickListener implements OnItemClickListener<User2> {
    public final AlertDialog dialog;
    public final OnItemClickListener<User2> clickListener;
    public final Context context;
    public final User2 user;
    public final LoadingDialogHandler loadingHandler;

    public ProfileItemClickListener(AlertDialog dialog, OnItemClickListener<User2> clickListener, Context context, User2 user, LoadingDialogHandler loadingHandler) {
        this.dialog = dialog;
        this.clickListener = clickListener;
        this.context = context;
        this.user = user;
        this.loadingHandler = loadingHandler;
    }

    @Override
    public void onItemClick(View view, int position, User2 clicked) {
        dialog.dismiss();
        if (clickListener != null) {
            clickListener.onItemClick(view, position, clicked != null ? clicked : user);
        }
    }
}
