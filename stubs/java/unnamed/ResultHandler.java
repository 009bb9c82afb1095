/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its open channel settings screen's result handler. */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.tasks.TaskQueue;

/**
 * For the open channel settings screen: the answer of a picture pick or photo (a cover image,
 * then saved by UriFileLoadTask: the picked item's URI, or the screen's imageUri for a photo) and
 * the answer of a channel save (the progress indicator goes, an error is shown).
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final OpenChannelSettingsFragment fragment;
    /** True for the camera's answer: the photo was written to the screen's imageUri. */
    public final boolean photo;

    public ResultHandler(OpenChannelSettingsFragment fragment) {
        this(fragment, false);
    }

    public ResultHandler(OpenChannelSettingsFragment fragment, boolean photo) {
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        SendbirdChat.setLocalCachingEnabled(true);
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() != -1) {
            return;
        }
        Uri uri = photo ? fragment.getImageUri()
                : result.getData() == null ? null : result.getData().getData();
        if (uri != null && fragment.isFragmentAlive()) {
            TaskQueue.addTask(new UriFileLoadTask(fragment, uri));
        }
    }

    /** The saved channel, or the error of the save. */
    public void onResult(BaseChannel channel, ApiException e) {
        if (e != null) {
            onError(e);
            return;
        }
        ProgressDialogHelper.dismissAll();
    }

    public void onError(ApiException e) {
        ProgressDialogHelper.dismissAll();
        Analytics.warn(e);
        if (fragment.isFragmentAlive()) {
            fragment.toastError(R.string.sb_text_error_update_channel);
        }
    }
}
