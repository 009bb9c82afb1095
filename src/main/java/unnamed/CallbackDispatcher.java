/*
 * Bundles four callback interfaces into one object so a single class can serve as an ExoPlayer
 * listener event, a Play Services task continuation, a Sendbird item-click listener and a
 * completion handler. Each instance carries a target and an argument captured at construction. In
 * onItemClick, onComplete and invoke, kind selects the branch, and that branch casts both values
 * to the types it expects. The then method ignores kind. Any kind other than a method's one
 * explicit case falls to that method's default branch, so a kind paired with other object types
 * fails at the casts.
 */
package unnamed;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.model.DialogListItem;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.activities.CreateChannelActivity;

import java.util.Objects;

final public class CallbackDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.gms.tasks.Continuation, OnItemClickListener, com.sendbird.uikit.interfaces.OnCompleteHandler {
  // Selects which of the bundled callbacks this instance runs.
  public final int kind;
  /**
   * Object the chosen branch acts on, such as a fragment, a cache or an event time, and cast
   * separately in each branch.
   */
  public final Object target;
  /**
   * Extra value captured with the target, such as a user, a dialog, a cache key, a view or a
   * channel.
   */
  public final Object argument;

  public CallbackDispatcher(Object target, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void onItemClick(View view, int position, Object object) {
    // Kind 3 unbans the user captured as the argument. Every other kind treats the clicked item as
    // a channel-type choice.
    switch (this.kind) {
    case 3: {
      FlagHost host = (FlagHost) this.target;
      User2 user = (User2) this.argument;
      DialogListItem model = (DialogListItem) object;
      int hostCode = FlagHost.requestCode;
      // The loading handler or the progress dialog only shows while the host still has a context.
      if (host.getContext() != null) {
        ToggleHolder source = (ToggleHolder) host.styleSource;
        Context context = host.getContext();
        Object session = source.appearance;
        if (session != null) {
          ((LoadingDialogHandler) session).shouldShowLoadingDialog();
        } else {
          ProgressDialogHelper.showDialog(context);
        }
      }
      MemberListViewModel viewModel = (MemberListViewModel) host.memberList;
      String userId = user.userId;
      // This handler receives the outcome on both paths below, the missing-channel error as well
      // as the real unban result.
      RefreshHandler handler = new RefreshHandler(host, 18);
      BaseChannel channel = viewModel.currentChannel;
      // With no current channel the handler receives an error and no unban request is sent.
      if (channel == null) {
        handler.onComplete(new ApiException("channel instance not exists"));
      } else {
        // Throws if userId is null, before the unban request is sent.
        Intrinsics.requireNonNullParam(userId, "userId");
        // The handler's onComplete is passed as the unban callback, so success and failure from
        // the request reach the same handler.
        channel.unbanUser(userId, handler::onComplete);
      }
      return;
    }
    default: {
      ChannelTypeFragment fragment = (ChannelTypeFragment) this.target;
      androidx.appcompat.app.AppCompatDialog dialog = (androidx.appcompat.app.AppCompatDialog) this.argument;
      ChannelTypeOption channelType = (ChannelTypeOption) object;
      Objects.requireNonNull(fragment);
      dialog.dismiss();
      StringBuilder stringBuilder = new StringBuilder();
      String prefix = "++ channelType : "
      ;
      stringBuilder.append(prefix);
      stringBuilder.append(channelType);
      String message = stringBuilder.toString();
      LogHelper.logDebug(LogHelper.defaultTag, message);
      // By this point the dialog is already dismissed and the choice logged whatever the
      // fragment's state; only the launch of the channel creation screen depends on isActive.
      if (fragment.isActive()) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, CreateChannelActivity.class);
        intent.putExtra("KEY_SELECTED_CHANNEL_TYPE", channelType);
        fragment.startActivity(intent);
      }
      return;
    }
    }
  }

  @Override
  public Object then(com.google.android.gms.tasks.Task aux) {
    MetadataCache cache = (MetadataCache) this.target;
    String key = (String) this.argument;
    // Removes the entry for this key while holding the cache's monitor, so other code that
    // synchronizes on the cache sees the removal as one step. The task is then returned unchanged
    // for the next continuation.
    synchronized (cache) {
      cache.entries.remove(key);
    }
    return aux;
  }

  @Override
  public void onComplete(ApiException e) {
    // Kind 4 reports a failed reaction change. Every other kind handles the result of inviting
    // users to a channel.
    switch (this.kind) {
    case 4: {
      MenuRowHandler fragment = (MenuRowHandler) this.target;
      View param = (View) this.argument;
      Objects.requireNonNull(fragment);
      if (e != null) {
        // The view's selected state picks the message: a selected view shows the delete-reaction
        // error and an unselected one the add-reaction error. Nothing happens on success.
        fragment.showError(param.isSelected() ? R.string.sb_text_error_delete_reaction : R.string.sb_text_error_add_reaction);
      }
      return;
    }
    default: {
      InviteUserFragment fragment = (InviteUserFragment) this.target;
      BaseChannel channel = (GroupChannel) this.argument;
      Objects.requireNonNull(fragment);
      if (e != null) {
        fragment.showError(R.string.sb_text_error_invite_member);
        LogHelper.logErrorThrowable(e);
      } else if (channel != null) {
        LogHelper.logFormatted(">> InviteUserFragment::onNewUserInvited()");
        if (fragment.isActive()) {
          Context context = fragment.requireContext();
          String url = channel.url;
          Intent intent = ChannelActivity.newIntent(context, url);
          intent.addFlags(67108864);
          fragment.startActivity(intent);
        }
      }
      return;
    }
    }
  }

  @Override
  public void invoke(Object object) {
    // Kind 0 forwards a video size change and every other kind forwards a media metadata change,
    // each to the listener passed in.
    switch (this.kind) {
    case 0: {
      AnalyticsListener.EventTime info = (AnalyticsListener.EventTime) this.target;
      VideoSize dimensions = (VideoSize) this.argument;
      AnalyticsListener listener = (AnalyticsListener) object;
      listener.onVideoSizeChanged(info, dimensions);
      // The same change is also sent through the per-field overload, split into width, height,
      // rotation and pixel ratio, so listeners that implement either form receive it.
      listener.onVideoSizeChanged(info, dimensions.width, dimensions.height, dimensions.unappliedRotationDegrees, dimensions.pixelWidthHeightRatio);
      return;
    }
    default: {
      AnalyticsListener.EventTime info = (AnalyticsListener.EventTime) this.target;
      com.google.android.exoplayer2.MediaMetadata update = (com.google.android.exoplayer2.MediaMetadata) this.argument;
      ((AnalyticsListener) object).onMediaMetadataChanged(info, update);
      return;
    }
    }
  }
}
