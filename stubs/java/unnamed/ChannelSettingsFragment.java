/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its group channel settings screen. */
package unnamed;

import com.belmelio.grow.app.R;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.sendbird.uikit.utils.FileUtils;

import java.io.File;

import java.util.Map;

/**
 * A group channel's settings: its name and cover image, its notifications, members and
 * moderation, and leaving it. The channel menu's handlers (ChannelSettingsHandler,
 * ChannelSettingsClickListener) act on this screen.
 */
public abstract class ChannelSettingsFragment extends HostFragment<Object, ChannelSettingsViewModel> {
    public static final int CLASS_ID = 0;
    private PermissionHandler permissionHandler;
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionsResult);

    /** Whether the screen is attached to a live activity. */
    public boolean isAttached() {
        return isFragmentAlive();
    }

    /** Whether a picked file or photo can still be used (the screen is attached). */
    public boolean isReadyForResult() {
        return isFragmentAlive();
    }

    /** Asks for the permissions the screen lacks; the handler runs once all are granted. */
    public void requestPermissionsThen(String[] permissions, PermissionHandler handler) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            handler.onPermissionGranted();
            return;
        }
        permissionHandler = handler;
        permissionLauncher.launch(permissions);
    }

    private void onPermissionsResult(Map<String, Boolean> results) {
        PermissionHandler handler = permissionHandler;
        permissionHandler = null;
        if (handler != null && !results.containsValue(false)) {
            handler.onPermissionGranted();
        } else if (isFragmentAlive()) {
            Toast.makeText(requireContext(), R.string.sb_text_error_permission_denied, Toast.LENGTH_SHORT).show();
        }
    }

    /** The photo taken into mediaUri, or the image picked from the gallery: it becomes the channel's cover. */
    private final ActivityResultLauncher<Intent> coverLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Uri uri = result.getData() != null && result.getData().getData() != null ? result.getData().getData() : mediaUri;
                if (result.getResultCode() != Activity.RESULT_OK || uri == null || !isReadyForResult()) {
                    return;
                }
                try {
                    File file = FileUtils.uriToFile(requireContext(), uri);
                    MessageDraft draft = new MessageDraft();
                    draft.token = new SyncToken.Right<>(file);
                    sendUserMessage(draft);
                } catch (Exception e) {
                    showErrorToast(R.string.sb_text_error_update_channel);
                }
            });

    /** Takes a photo with the camera as the channel's cover. */
    public void takeCoverPhoto() {
        mediaUri = FileUtils.createImageFileUri(requireContext());
        if (mediaUri == null) {
            return;
        }
        Intent intent = IntentFactory.getCameraIntent(requireContext(), mediaUri);
        if (IntentFactory.hasIntentHandler(requireContext(), intent)) {
            coverLauncher.launch(intent);
        }
    }

    /** Picks an image from the gallery as the channel's cover. */
    public void pickCoverImage() {
        mediaUri = null;
        coverLauncher.launch(IntentFactory.getGalleryIntent());
    }

    /** Changes the channel as the draft says (its new name or cover image); the screen shows the change once saved. */
    public abstract void sendUserMessage(MessageDraft draft);
}
