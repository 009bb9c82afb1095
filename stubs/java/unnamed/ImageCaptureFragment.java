/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its screens that take a photo or pick an image (channel cover). */
package unnamed;

import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.File;

/** A screen that takes a picked image: it keeps the image's uri and file, once permissions allow. The module, view model, toasts and back button are HostFragment's. */
public abstract class ImageCaptureFragment extends HostFragment {
    public static final int CLASS_ID = 0;
    /** The picked image. */
    public Uri imageUri;
    /** The picked image's file. */
    public File imageFile;

    /** Whether the storage permissions the pick needs are granted. */
    public boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE"};
}
