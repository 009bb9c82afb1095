package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web page (the terms and conditions) in the device's browser. The toolbar and title
 * flags are kept for the caller; a plain browser intent has no use for them.
 */
public final class BrowserLauncher {
    public final Context context;
    public Boolean showToolbar = Boolean.TRUE;
    public Boolean showTitle = Boolean.TRUE;

    public BrowserLauncher(Context context) {
        this.context = context;
    }

    public final void open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser on the device: nothing to open.
        }
    }
}
