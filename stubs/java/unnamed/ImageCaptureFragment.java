/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its screens that take a photo or pick an image (channel cover). */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.io.File;

/** A screen that takes a picked image: it keeps the image's uri and file, once permissions allow. The module, view model, toasts and back button are HostFragment's. */
public abstract class ImageCaptureFragment extends HostFragment {
    public static final int CLASS_ID = 0;
    /** The picked image. */
    public Uri imageUri;
    /** The picked image's file. */
    public File imageFile;
    /** Picks an image from the gallery; the picked image becomes imageUri. */
    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    imageUri = result.getData().getData();
                }
            });
    /** Takes a photo into mediaUri; the photo becomes imageUri. */
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && mediaUri != null) {
                    imageUri = mediaUri;
                }
            });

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
