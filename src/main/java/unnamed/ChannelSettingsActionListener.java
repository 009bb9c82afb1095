/*
 * Routes user actions from an open channel's settings screen back to its fragment. One instance
 * serves two listener roles. An edit-text dialog result becomes a rename request. A menu click
 * opens the moderation or participant screen, or asks for confirmation before deleting. Every
 * action works through the held fragment, and navigation reads the channel id from the fragment's
 * view model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.OpenChannelModerationActivity;
import com.sendbird.uikit.activities.ParticipantListActivity;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.reactions.DialogView;

import java.util.Objects;

public final class ChannelSettingsActionListener implements OnItemClickListener, DialogView.OnEditTextResultListener {
    public final OpenChannelSettingsFragment fragment;

    public ChannelSettingsActionListener(OpenChannelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String input) {
        int REQUEST_ARG_DEFAULT = OpenChannelSettingsFragment.REQUEST_ARG_DEFAULT;
        OpenChannelSettingsFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // Only the name field is filled before the params are handed to saveChannel.
        OpenChannelUpdateParams params = new OpenChannelUpdateParams();
        params.name = input;
        fragment.saveChannel(params);
    }

    @Override
    public void onItemClick(View view, int position, Object obj) {
        int REQUEST_ARG_DEFAULT = OpenChannelSettingsFragment.REQUEST_ARG_DEFAULT;
        OpenChannelSettingsFragment fragment = this.fragment;
        // A non-MenuItem object throws ClassCastException here. A null item passes the cast,
        // matches no branch below and is ignored.
        ChannelSettingsMenu.MenuItem item = (ChannelSettingsMenu.MenuItem) obj;
        Objects.requireNonNull(fragment);
        if (item == ChannelSettingsMenu.MenuItem.MODERATIONS) {
            // Navigation is skipped when the fragment is not alive, because requireContext throws
            // once the fragment is detached from its context.
            if (fragment.isFragmentAlive()) {
                Context context = fragment.requireContext();
                // The view model must be a ChannelViewModel2, and its channel id is passed to the
                // activity under the KEY_CHANNEL_URL extra.
                String channelUrl = ((ChannelViewModel2) fragment.viewModel).channelId;
                Intent intent = new Intent(context, OpenChannelModerationActivity.class);
                intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                fragment.startActivity(intent);
            }
        } else if (item == ChannelSettingsMenu.MenuItem.PARTICIPANTS) {
            if (fragment.isFragmentAlive()) {
                Context context = fragment.requireContext();
                String channelUrl = ((ChannelViewModel2) fragment.viewModel).channelId;
                Intent intent = new Intent(context, ParticipantListActivity.class);
                intent.putExtra("KEY_CHANNEL_URL", channelUrl);
                fragment.startActivity(intent);
            }
        } else if (item == ChannelSettingsMenu.MenuItem.DELETE_CHANNEL) {
            // Deletion is not done here. The FragmentAction built with code 5 becomes the confirm
            // listener, and cancel uses the shared dismiss listener.
            if (fragment.getContext() != null) {
                DialogFactory.showConfirmDialog(fragment.requireContext(),
                        fragment.getString(R.string.sb_text_dialog_delete_channel),
                        fragment.getString(R.string.sb_text_dialog_delete_channel_message),
                        fragment.getString(R.string.sb_text_button_delete),
                        new FragmentAction(fragment, 5),
                        fragment.getString(R.string.sb_text_button_cancel),
                        DialogDefaults.DISMISS_LISTENER,
                        false);
            }
        }
    }
}
