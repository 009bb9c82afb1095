package unnamed;

import android.net.Uri;

import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;

/**
 * Stand-in for the chat UI kit's channel profile input component (com.sendbird.uikit), which is not
 * served: the name field and cover image of a channel being created.
 */
public class ChannelProfileInputComponent {
    /** The input view; null until the screen's view is created. */
    public ChannelProfileInputView inputView;

    /** Shows the picked image as the channel's cover. */
    public void setImageUri(Uri uri) {
        if (inputView != null) {
            inputView.getCoverView().getImageView().setImageURI(uri);
        }
    }
}
