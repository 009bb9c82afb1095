/*
 * Routes a channel result to one of two targets chosen by kind. Kind 0 treats target as a
 * create-channel fragment and either opens the channel screen or shows an error. Any other kind
 * stores the channel on a search state.
 */
package unnamed;

import android.content.Intent;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.ChannelActivity;

import java.util.Objects;

public final class ChannelResultCallback implements ChannelEventDispatcher {
  public final int kind;
  public final Object target;

  public ChannelResultCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void onResult(GroupChannel channel, ApiException e) {
    // Target is cast per kind, so the kind given to the constructor must match the type of target.
    switch (kind) {
      case 0:
        CreateChannelFragment fragment = (CreateChannelFragment)target;
        Objects.requireNonNull(fragment);
        if (e != null) {
          fragment.showErrorToast(R.string.sb_text_error_create_channel);
          Analytics.error(e);
          break;
        } else if (channel == null || !fragment.isReady()) {
          break;
        }
        Intent intent = ChannelActivity.newIntent(fragment.requireContext(), channel.channelUrl);
        fragment.startActivity(intent);
        fragment.dismissLoading();
        break;
      default:
        ((SearchState)target).channel = channel;
        break;
    }
  }

}
