/*
 * Handles the outcome of a channel request in one of two ways chosen by kind. Kind 0 treats the
 * owner as a CreateChannelFragment and either reports an error or opens the new open channel and
 * closes the dialog. Any other kind stores the channel on a ChannelSession and refreshes it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.OpenChannelActivity;

import java.util.Objects;

public final class ChannelSelectCallback implements ChannelLoadCallback {
    public final Object owner;
    public final int kind;

    public ChannelSelectCallback(ChannelOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChannelLoaded(OpenChannel channel, ApiException exception) {
        switch (this.kind) {
            case 0:
                CreateChannelFragment fragment = (CreateChannelFragment) this.owner;
                int companion = CreateChannelFragment.Companion;
                Objects.requireNonNull(fragment);
                // An error takes precedence: the error text is shown and the exception reported,
                // even if a channel was also passed.
                if (exception != null) {
                    fragment.showError(R.string.sb_text_error_create_channel);
                    Analytics.error(exception);
                    return;
                } else if (channel != null && fragment.isReady() && fragment.getActivity() != null) {
                    Context requireContext = fragment.requireContext();
                    String url = channel.url;
                    int i = OpenChannelActivity.YRBDMBDVVE;
                    Intent intent = new Intent(requireContext, OpenChannelActivity.class);
                    intent.putExtra("KEY_CHANNEL_URL", url);
                    fragment.startActivity(intent);
                    // -1 is Activity.RESULT_OK, so the host activity learns a channel was created
                    // before this dialog is dismissed.
                    fragment.getActivity().setResult(-1);
                    fragment.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                ChannelSession fragment2 = (ChannelSession) this.owner;
                // The channel is stored even when null, and refresh runs either way.
                fragment2.openChannel = channel;
                fragment2.refresh();
                return;
        }
    }
}
