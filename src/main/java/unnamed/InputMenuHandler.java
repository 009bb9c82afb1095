/*
 * Serves three roles, chosen by type. Type 0 handles taps on chat messages. Any other type handles
 * taps on attachment menu items. onGranted, whatever the type, starts a photo capture, and the
 * camera branch below creates an instance of type 2 to get that callback. Every role acts on the
 * shared HostFragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.PhotoViewActivity;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

import java.util.Objects;

public final class InputMenuHandler implements OnItemClickListener, PermissionRequester.GrantedCallback {
    public final HostFragment fragment;
    public final int type;

    public InputMenuHandler(HostFragment hostFragment, int i) {
        this.type = i;
        this.fragment = hostFragment;
    }

    /**
     * A new image uri is stored in mediaUri before the camera launches. The step stops quietly if
     * the context is gone, no uri is created, or no app can handle the camera intent.
     */
    @Override
    public void onGranted() {
        HostFragment hostFragment = this.fragment;
        int i = HostFragment.REQUEST_CODE;
        if (hostFragment.getContext() != null) {
            hostFragment.mediaUri = FileUriHelper.createImageUri(hostFragment.getContext());
            if (hostFragment.mediaUri != null) {
                Intent cameraIntent = IntentFactory.getCameraIntent(hostFragment.getContext(), hostFragment.mediaUri);
                if (IntentFactory.canHandleIntent(hostFragment.getContext(), cameraIntent)) {
                    hostFragment.cameraLauncher.launch(cameraIntent, null);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        HostFragment hostFragment = this.fragment;
        switch (this.type) {
            case 0:
                ChatMessage baseMessage = (ChatMessage) obj;
                // A custom listener replaces all of the built-in handling below.
                OnItemClickListener<ChatMessage> itemClickListener = hostFragment.messageClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, i, baseMessage);
                    return;
                }
                // A message that did not succeed is passed to handleFailedMessage only when the
                // current user owns it and it is a user or file message. Every other such message
                // is ignored.
                if (baseMessage.getSendingStatus() != SendStatus.SUCCEEDED) {
                    if (CommonUtils.isOwnedByCurrentUser(baseMessage)) {
                        if (baseMessage instanceof UserMessage ? true : baseMessage instanceof FileChatMessage) {
                            hostFragment.handleFailedMessage(baseMessage);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The type index picks the action: 2, 3, 6 and 7 open the file with FileOpener; 4
                // and 5 open PhotoViewActivity for an OPEN channel; any other index does nothing.
                switch (CalendarUtils.toIndex(MessageTypes.typeOf(baseMessage))) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        FileChatMessage fileMessage = (FileChatMessage) baseMessage;
                        FileOpener.open(hostFragment.requireContext(), fileMessage, new FileOpenCallback(hostFragment, fileMessage));
                        return;
                    case 4:
                    case 5:
                        hostFragment.startActivity(PhotoViewActivity.CQVNCMCNVD(hostFragment.requireContext(), ChatChannelType.OPEN, (FileChatMessage) baseMessage));
                        return;
                    default:
                        return;
                }
            // Menu items are told apart by their text resource id. An id that matches none of the
            // first three falls through to file picking.
            default:
                DialogListItem listItem = (DialogListItem) obj;
                int i2 = HostFragment.REQUEST_CODE;
                Objects.requireNonNull(hostFragment);
                int i3 = listItem.textResId;
                try {
                    if (i3 == R.string.sb_text_channel_input_camera) {
                        // Auto background detection is turned off before each branch that asks for
                        // a permission or opens a picker; the gallery branch leaves it as it is.
                        ChatSdk.setAutoBackgroundDetection(false);
                        // The new handler, with type 2, receives onGranted once the camera
                        // permission is given.
                        hostFragment.requestPermission(PermissionUtils.CAMERA_PERMISSIONS, new InputMenuHandler(hostFragment, 2));
                    } else if (i3 == R.string.sb_text_channel_input_take_video) {
                        ChatSdk.setAutoBackgroundDetection(false);
                        hostFragment.requestPermission(PermissionUtils.CAMERA_PERMISSIONS, new MessageActionListener(hostFragment, 2));
                    } else if (i3 == R.string.sb_text_channel_input_gallery) {
                        hostFragment.openGallery();
                    } else {
                        ChatSdk.setAutoBackgroundDetection(false);
                        String[] strArr = PermissionUtils.STORAGE_PERMISSIONS;
                        // An empty storage permission list skips the permission request and opens
                        // the file picker at once.
                        if (strArr.length > 0) {
                            hostFragment.requestPermission(strArr, new FilePickCallback(hostFragment));
                        } else {
                            hostFragment.fileLauncher.launch(IntentFactory.getFileIntent(), null);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from these launches is logged and becomes a toast chosen by
                    // the same resource id. Camera and video share the camera error text, and the
                    // fallback branch shows the file error.
                    Analytics.error(e);
                    if (i3 == R.string.sb_text_channel_input_camera) {
                        int i4 = R.string.sb_text_error_open_camera;
                        // Throws if the module's params are null, so the toast is shown only when
                        // params exist.
                        Objects.requireNonNull(((InputModule) hostFragment.module).params);
                        hostFragment.showToast(i4);
                        return;
                    } else if (i3 == R.string.sb_text_channel_input_take_video) {
                        int i5 = R.string.sb_text_error_open_camera;
                        Objects.requireNonNull(((InputModule) hostFragment.module).params);
                        hostFragment.showToast(i5);
                        return;
                    } else if (i3 == R.string.sb_text_channel_input_gallery) {
                        int i6 = R.string.sb_text_error_open_gallery;
                        Objects.requireNonNull(((InputModule) hostFragment.module).params);
                        hostFragment.showToast(i6);
                        return;
                    } else {
                        int i7 = R.string.sb_text_error_open_file;
                        Objects.requireNonNull(((InputModule) hostFragment.module).params);
                        hostFragment.showToast(i7);
                        return;
                    }
                }
        }
    }
}
