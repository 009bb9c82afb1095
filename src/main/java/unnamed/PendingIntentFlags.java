/*
 * Holds FLAG_IMMUTABLE on Android M and later, and 0 on older releases.
 */
package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_IMMUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ?
            /* PendingIntent.FLAG_IMMUTABLE */ 1 << 26 : 0;
}
