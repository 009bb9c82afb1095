/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the camera-or-gallery choice of its channel settings screen. */
package unnamed;

import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/** The picked row of the "change channel image" dialog: take a photo, or pick one from the gallery, as the channel's cover. */
public final class ImagePickListener implements OnItemClickListener<DialogListItem> {
    public final ChannelSettingsFragment fragment;

    public ImagePickListener(ChannelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, DialogListItem item) {
        if (item.getKey() == R.string.sb_text_channel_settings_change_channel_image_camera) {
            fragment.takeCoverPhoto();
        } else {
            fragment.pickCoverImage();
        }
    }
}
