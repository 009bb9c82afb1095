/*
 * Routes a settings fragment's activity results, menu clicks and dialog text back into that
 * fragment. A successful activity result queues a file-load task for the media URI the fragment
 * stored earlier. A menu click either opens a moderation, notification, member-list or
 * message-search screen keyed by the view model's channel URL, or starts leaving the channel.
 * Dialog text is wrapped in a fresh draft and sent as a user message. Each screen launch is
 * skipped while the fragment is detached.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.sendbird.uikit.tasks.TaskQueue;
import com.sendbird.uikit.activities.ChannelPushSettingActivity;
import com.sendbird.uikit.activities.MemberListActivity;
import com.sendbird.uikit.activities.MessageSearchActivity;
import com.sendbird.uikit.activities.ModerationActivity;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.reactions.DialogView;

public final class ChannelSettingsHandler implements ActivityResultCallback<ActivityResult>, OnItemClickListener, DialogView.OnEditTextResultListener {
  public final ChannelSettingsFragment page;

  @Override
  public final void onActivityResult(final ActivityResult result) {
    final ActivityResult activityResult = (ActivityResult)result;
    // Local caching is switched on before the result code is checked, so it happens whether the
    // picker was accepted or cancelled.
    SendbirdChat.setLocalCachingEnabled(true);
    // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves the stored media URI
    // unused.
    if (activityResult.getResultCode() == -1) {
      final Uri uri = this.page.mediaUri;
      // The task loads into this page, so it needs both a stored URI and an attached fragment.
      if (uri != null && this.page.isAttached()) {
        TaskQueue.addTask(new FileLoadTask(this.page, uri));
      }
    }
  }

  @Override
  public final void onItemClick(final View view, final int position, final Object item) {
    // Each screen receives the channel URL under KEY_CHANNEL_URL; an item that is not a
    // ChannelSettingsMenu.Item throws ClassCastException at this cast.
    final ChannelSettingsMenu.Item menuItem = (ChannelSettingsMenu.Item)item;
    if (menuItem == ChannelSettingsMenu.Item.MODERATIONS) {
      if (this.page.isAttached()) {
        final Context context = this.page.requireContext();
        final String channelUrl = ((ChannelSettingsViewModel)this.page.viewModel).channelUrl;
        final Intent intent = new Intent(context, ModerationActivity.class);
        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
        this.page.startActivity(intent);
      }
    }
    else if (menuItem == ChannelSettingsMenu.Item.NOTIFICATIONS) {
      if (this.page.isAttached()) {
        final Context context = this.page.requireContext();
        final String channelUrl = ((ChannelSettingsViewModel)this.page.viewModel).channelUrl;
        final Intent intent = new Intent(context, ChannelPushSettingActivity.class);
        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
        this.page.startActivity(intent);
      }
    }
    else if (menuItem == ChannelSettingsMenu.Item.MEMBERS) {
      if (this.page.isAttached()) {
        final Context context = this.page.requireContext();
        final String channelUrl = ((ChannelSettingsViewModel)this.page.viewModel).channelUrl;
        final Intent intent = new Intent(context, MemberListActivity.class);
        intent.putExtra("KEY_CHANNEL_URL", channelUrl);
        this.page.startActivity(intent);
      }
    }
    else if (menuItem == ChannelSettingsMenu.Item.LEAVE_CHANNEL) {
      // The loading indicator is shown only while attached, and a handler supplied by the module
      // takes precedence over the default progress dialog.
      if (this.page.isAttached()) {
        final ChannelSettingsModule module = (ChannelSettingsModule)this.page.module;
        final Context context = this.page.requireContext();
        final LoadingDialogHandler loadingHandler = module.loadingHandler;
        if (loadingHandler != null) {
          loadingHandler.shouldShowLoadingDialog();
        }
        else {
          ProgressDialogHelper.showDialog(context);
        }
      }
      // Leaving runs even when the fragment is detached. LeaveChannelCallback gets an ApiException
      // directly when no channel is loaded; otherwise it is called through the adapter once the
      // SDK leave call completes.
      final ChannelSettingsViewModel viewModel = (ChannelSettingsViewModel)this.page.viewModel;
      final LeaveChannelCallback leaveChannelCallback = new LeaveChannelCallback(this.page);
      final BaseChannel channel = viewModel.channel;
      if (channel == null) {
        leaveChannelCallback.onComplete(new ApiException("Couldn't retrieve the channel"));
      }
      else {
        channel.leave(new LeaveHandlerAdapter(leaveChannelCallback, 0));
      }
    }
    else if (this.page.isAttached()) {
      final Context context = this.page.requireContext();
      final String channelUrl = ((ChannelSettingsViewModel)this.page.viewModel).channelUrl;
      final Intent intent = new Intent(context, MessageSearchActivity.class);
      intent.putExtra("KEY_CHANNEL_URL", channelUrl);
      this.page.startActivity(intent);
    }
  }

  @Override
  public final void onResult(final String text) {
    // Text from the edit-text dialog becomes the text of a new draft, which the fragment sends.
    final MessageDraft messageDraft = new MessageDraft();
    messageDraft.text = text;
    this.page.sendUserMessage(messageDraft);
  }

  public ChannelSettingsHandler(final ChannelSettingsFragment page) {
    this.page = page;
  }
}
