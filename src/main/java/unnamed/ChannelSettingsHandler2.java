/*
 * Handles two events for a channel settings page: the result of the activity opened to pick a
 * channel image, and taps on its settings dialog rows. An OK result carrying data queues a
 * UriFileLoadTask for the page's stored image URI, but only while the fragment is alive. A tap is
 * routed by the row's title string resource. The name row opens a text input dialog with Save and
 * Cancel buttons, and the image row asks for camera permissions through a RefreshListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class ChannelSettingsHandler2 implements ActivityResultListener, OnItemClickListener {

    public final ChannelSettingsPage fragment;

    public ChannelSettingsHandler2(ChannelSettingsPage fragment) {
        this.fragment = fragment;
    }

    /**
     * 채널 이미지를 선택하기 위해 연 액티비티의 결과를 처리.
     */
    @Override
    public void onActivityResult(Object result) {
        final ChannelSettingsPage this$0 = fragment;
        final ActivityResultHolder message = (ActivityResultHolder) result;
        final int REQUEST_ARG_DEFAULT = ChannelSettingsPage.REQUEST_ARG_DEFAULT;

        // Caching is switched on before the result code is checked, so this happens for canceled
        // results too.
        ChatSdk.setLocalCachingEnabled(true);

        final Intent data = message.data;
        if (message.resultCode == Activity.RESULT_OK && data != null) {
            // 선택한 이미지의 Content Uri
            final Uri imageUri = this$0.imageUri;
            // The URI is read from the page field, not from the returned intent; the intent only
            // has to be non-null for this branch to run.
            if (imageUri != null && this$0.isFragmentAlive()) {
                TaskQueue.addTask(new UriFileLoadTask(this$0, imageUri));
            }
        }
    }

    @Override
    public void onItemClick(final View view, final int position, final Object data) {
        final ChannelSettingsPage this$0 = fragment;
        final DialogListItem currentChannel = (DialogListItem) data;
        final int REQUEST_ARG_DEFAULT = ChannelSettingsPage.REQUEST_ARG_DEFAULT;

        // The row's title resource id says which row was tapped; ids that match neither branch are
        // ignored.
        final int value = currentChannel.titleResId;
        final int channelNameKey = R.string.sb_text_channel_settings_change_channel_name;
        // Returns early when the fragment has no context, because requireContext below would throw
        // in that state.
        if (value == channelNameKey) {
            // 채널 이름 변경 버튼일 때
            if (this$0.getContext() == null) return;

            Analytics.debug("change channel name");

            ChannelSettingsActionListener actionListener = new ChannelSettingsActionListener(this$0);

            // The input field hint is the change-name hint string, and the dialog title reuses the
            // same resource id that matched this row.
            final Endpoint params = new Endpoint(this$0.getString(R.string.sb_text_channel_settings_change_channel_name_hint));
            params.connected = true;

            Context context = this$0.requireContext();

            String title = this$0.getString(channelNameKey);
            String positive = this$0.getString(R.string.sb_text_button_save);
            String negative = this$0.getString(R.string.sb_text_button_cancel);

            // 텍스트 입력 다이얼로그 표시
            DialogFactory.showInputDialog(context, title, params, actionListener, positive, null, negative, null);
        } else if (value == R.string.sb_text_channel_settings_change_channel_image) {
            // 채널 이미지 변경 버튼일 때
            Analytics.debug("change channel image");

            // The value 20 is passed to RefreshListener together with the page and used as given.
            int task =  20;
            RefreshListener permissionHandler = new RefreshListener(this$0, task);

            final String[] cameraPermissions = PermissionSets.CAMERA_PERMISSIONS;
            // The image picking continues inside the RefreshListener callback once the permission
            // check finishes.
            this$0.checkPermissions(cameraPermissions, permissionHandler);
        }
    }
}
