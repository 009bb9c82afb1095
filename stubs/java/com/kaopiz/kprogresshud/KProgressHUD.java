// Stand-in for KProgressHUD (com.kaopiz:kprogresshud), which no registry serves: the progress
// dialog the app's screens show while they wait, with only the members the app calls.
package com.kaopiz.kprogresshud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class KProgressHUD {
    private final Context context;
    private final Dialog progressDialog;
    private boolean finished;

    public KProgressHUD(Context context) {
        this.context = context;
        // This stub uses a plain Dialog holding a platform ProgressBar, while the library draws
        // its own styled spinner box.
        this.progressDialog = new Dialog(context);
        this.progressDialog.setContentView(new ProgressBar(context));
        this.progressDialog.setCancelable(false);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        progressDialog.setCancelable(isCancellable);
        progressDialog.setOnCancelListener(null);
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            finished = false;
            progressDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return progressDialog.isShowing();
    }

    public void dismiss() {
        finished = true;
        if (context != null && !(context instanceof Activity && ((Activity) context).isFinishing()) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
