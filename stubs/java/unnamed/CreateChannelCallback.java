package unnamed;

import androidx.fragment.app.Fragment;

import com.sendbird.uikit.activities.ChannelActivity;

/**
 * Stand-in for the chat UI kit's create-channel screen callback (com.sendbird.uikit.fragments),
 * which is not served: a created channel is opened in the kit's channel screen and the create
 * screen closes; a failure is toasted.
 */
public final class CreateChannelCallback implements ChannelEventDispatcher {
    public final Fragment fragment;
    public final int kind;

    public CreateChannelCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResult(GroupChannel channel, ApiException e) {
        if (fragment.getContext() == null) {
            return;
        }
        if (e != null || channel == null) {
            android.widget.Toast.makeText(fragment.requireContext(), com.belmelio.grow.app.R.string.sb_text_error_create_channel, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.startActivity(ChannelActivity.newIntent(fragment.requireContext(), channel.url));
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
