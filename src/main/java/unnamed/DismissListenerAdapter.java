/*
 * Turns Android dialog dismiss events into a no-argument DismissCallback call, dropping the
 * DialogInterface argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    public final DismissCallback listener;

    public DismissListenerAdapter(DismissCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // A null listener is allowed at construction, and dismissals are then ignored.
        if (this.listener != null) {
            this.listener.onDismiss();
        }
    }
}
