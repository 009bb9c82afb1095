/*
 * Handles two events for a ChannelSettingsFragment: the result of a launched activity and a click
 * on a settings dialog item. A successful result carrying a Uri queues a FileLoadTask on
 * TaskQueue, but only if the fragment reports that it is ready. A click on the name item opens a
 * text input dialog handled by ChannelSettingsHandler. A click on the image item requests camera
 * permissions and continues in a ContextualCallback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Objects;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.tasks.TaskQueue;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class ChannelSettingsClickListener implements ActivityResultCallback<ActivityResult>, OnItemClickListener {

    public final ChannelSettingsFragment fragment;

    public ChannelSettingsClickListener(ChannelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        ChannelSettingsFragment outer = this.fragment;
        ActivityResult activityResult = obj;
        int i = ChannelSettingsFragment.REQUEST_CODE;
        Objects.requireNonNull(outer);
        // Local caching is turned back on for every result, before the result code or data are
        // checked.
        SendbirdChat.setLocalCachingEnabled(true);
        Intent intent = activityResult.getData();
        // -1 is Activity.RESULT_OK, so a cancelled result or a result with no Intent queues
        // nothing.
        if (activityResult.getResultCode() == -1 && intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // The Uri is dropped when the fragment is not ready for a result.
                if (outer.isReadyForResult()) {
                    TaskQueue.addTask(new FileLoadTask(outer, uri));
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        ChannelSettingsFragment outer = this.fragment;
        DialogListItem listItem = (DialogListItem) obj;
        int i2 = ChannelSettingsFragment.REQUEST_CODE;
        Objects.requireNonNull(outer);
        // The key is a string resource id, so it is matched against the same ids that label the
        // dialog items.
        int i3 = listItem.getKey();
        if (i3 == R.string.sb_text_channel_settings_change_channel_name) {
            // Without a context no dialog is built, which also keeps requireContext below from
            // throwing.
            if (outer.getContext() != null) {
                Analytics.debug("change channel name");
                ChannelSettingsHandler channelSettingsHandler = new ChannelSettingsHandler(outer);
                Endpoint editTextDefinition = new Endpoint(outer.getString(R.string.sb_text_channel_settings_change_channel_name_hint));
                editTextDefinition.connected = true;
                DialogFactory.showInputDialog(outer.requireContext(), outer.getString(R.string.sb_text_channel_settings_change_channel_name),
                        editTextDefinition, channelSettingsHandler, outer.getString(R.string.sb_text_button_save),
                        null, outer.getString(R.string.sb_text_button_cancel), null);
            }
        } else if (i3 == R.string.sb_text_channel_settings_change_channel_image) {
            Analytics.debug("change channel image");
            // Keys other than the two handled ids are ignored.
            outer.requestPermissionsThen(PermissionUtils.CAMERA_PERMISSIONS, new ContextualCallback(outer, 21));
        }
    }

}
