/*
 * Picks the camera and storage permission sets for the running SDK level once, when the class
 * loads, and checks whether a context holds every permission it is given.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {

    public static final String[] CAMERA_PERMISSIONS;
    public static final String[] STORAGE_PERMISSIONS;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        CAMERA_PERMISSIONS = sdkInt > 28 ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        // From SDK 33 the storage set is empty, so hasPermissions called with it returns true; SDK
        // 29 to 32 need only read access.
        STORAGE_PERMISSIONS = sdkInt >= 33 ? new String[]{} : sdkInt > 28 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : permissions) {
            // Any result other than 0, the granted value, stops the check at the first missing
            // permission; an empty argument list returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
