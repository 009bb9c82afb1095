/*
 * Posts dialog work to a handler on the main looper so that dialogs are changed on the UI thread.
 * Showing first posts a dismiss. The handler runs posts in order, so any earlier dialog is
 * dismissed before the new one is shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ProgressDialogHelper {
    public static final Object lock = new Object();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Dialog progressDialog;

    public static final void dismissAll() {
        mainHandler.post(DialogDismisser.INSTANCE);
    }

    public static final void showDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProgressDialogHelper.dismissAll();
        mainHandler.post(new ShowDialogTask(context, 0, false, null));
    }
}
