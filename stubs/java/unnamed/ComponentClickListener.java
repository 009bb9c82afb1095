/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its open channel settings screen's edit button. */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.model.DialogListItem;

/**
 * Case 9, the header's right (edit) button of the open channel settings screen: offers to change
 * the channel's name (an input dialog whose text is saved as the new name) or its cover image
 * (a picture from the gallery, handed to the screen's pickImageLauncher).
 */
public final class ComponentClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public ComponentClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        final OpenChannelSettingsFragment fragment = (OpenChannelSettingsFragment) target;
        if (fragment.getContext() == null) {
            return;
        }
        DialogListItem[] items = {
                new DialogListItem(R.string.sb_text_channel_settings_change_channel_name),
                new DialogListItem(R.string.sb_text_channel_settings_change_channel_image)};
        DialogFactory.showListDialog(fragment.requireContext(), fragment.getString(R.string.sb_text_channel_settings_change_channel_name),
                items, (v, position, item) -> {
                    if (position == 0) {
                        ChannelSettingsActionListener saver = new ChannelSettingsActionListener(fragment);
                        DialogFactory.showInputDialog(fragment.requireContext(),
                                fragment.getString(R.string.sb_text_channel_settings_change_channel_name),
                                null, saver::onInputResult,
                                fragment.getString(android.R.string.ok), null,
                                fragment.getString(android.R.string.cancel), null);
                    } else {
                        // The channel may be saved while the picker is open; caching waits until it is back.
                        SendbirdChat.setLocalCachingEnabled(false);
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                        fragment.getPickImageLauncher().launch(intent);
                    }
                });
    }
}
