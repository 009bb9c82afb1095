/*
 * Routes three kinds of UI callback through one object whose owner and payload are cast according
 * to which callback fires. A moderation menu click either goes to the page's own listener or opens
 * the operator, muted or banned list screen for the channel URL. A user-list item click either
 * unbans the user on the channel or applies a user action through the view model, showing a
 * loading dialog first. A menu-row action shows a toast and queues a file download.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.activities.OpenChannelBannedUserListActivity;
import com.sendbird.uikit.activities.OpenChannelMutedParticipantListActivity;
import com.sendbird.uikit.activities.OpenChannelOperatorListActivity;
import com.sendbird.uikit.tasks.TaskQueue;

public final class DelegatingCallback2 implements ItemActions.ItemActionListener, OnItemClickListener, ModerationClickListener {
	/**
	 * Read only by onItemClick: 5 takes the unban path, and any other value takes the user-action
	 * path.
	 */
	public final int kind;
	public final Object owner;
	public final Object payload;

	public DelegatingCallback2(Object owner, Object payload, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public final boolean onMenuItemClick(View view, Object obj, Object obj2) {
		OpenChannelModerationFragment moderationPage = (OpenChannelModerationFragment) this.owner;
		OpenChannel channel = (OpenChannel) this.payload;
		OperatorMenuComponent.MenuItem type = (OperatorMenuComponent.MenuItem) obj;
		boolean handled = true;
		Analytics.debugFormat("++ %s item clicked", type.name());
		ModerationClickListener<OperatorMenuComponent.MenuItem, OpenChannel> listener = moderationPage.moderationListAdapter;
		// A listener set on the page takes over entirely, and its return value replaces the
		// built-in navigation.
		if (listener != null) {
			handled = listener.onMenuItemClick(view, type, channel);
		} else {
			// Without a context no screen can be launched, so the click ends up reported as
			// unhandled.
			if (moderationPage.getContext() != null) {
				// menu item order: operators, muted participants, banned users
				int ordinal = type.ordinal();
				if (ordinal == 0) {
					Context context = moderationPage.getContext();
					String channelUrl = channel.url;
					Intent intent = new Intent(context, OpenChannelOperatorListActivity.class);
					intent.putExtra("KEY_CHANNEL_URL", channelUrl);
					moderationPage.startActivity(intent);
					return handled;
				}
				if (ordinal == 1) {
					Context context = moderationPage.getContext();
					String channelUrl = channel.url;
					Intent intent = new Intent(context, OpenChannelMutedParticipantListActivity.class);
					intent.putExtra("KEY_CHANNEL_URL", channelUrl);
					moderationPage.startActivity(intent);
					return handled;
				}
				if (ordinal == 2) {
					Context context = moderationPage.getContext();
					String channelUrl = channel.url;
					Intent intent = new Intent(context, OpenChannelBannedUserListActivity.class);
					intent.putExtra("KEY_CHANNEL_URL", channelUrl);
					moderationPage.startActivity(intent);
					return handled;
				}
			}
			// Reached when the context is null or the ordinal is above 2, so the caller sees
			// false.
			handled = false;
		}
		return handled;
	}

	@Override
	public final void onItemClick(View view, int i, Object obj) {
		switch (this.kind) {
			case 5: {
				SessionEventsHolder sessionEventsHolder = (SessionEventsHolder) this.owner;
				User2 user = (User2) this.payload;
				// The dialog is shown only while a context exists, but the unban request below is
				// still sent when it is null.
				if (sessionEventsHolder.getContext() != null) {
					SessionEventsModule module = (SessionEventsModule) sessionEventsHolder.module;
					Context context = sessionEventsHolder.getContext();
					LoadingDialogHandler loadingDialogHandler = module.loadingDialogHandler;
					// A custom handler on the module replaces the default progress dialog.
					if (loadingDialogHandler != null) {
						loadingDialogHandler.shouldShowLoadingDialog();
					} else {
						ProgressDialogHelper.showDialog(context);
					}
				}
				SessionEventsViewModel viewModel = (SessionEventsViewModel) sessionEventsHolder.viewModel;
				String userId = user.userId;
				UserActionCallback callback = new UserActionCallback(sessionEventsHolder);
				BaseChannel channel = viewModel.channel;
				// A missing channel is reported through the same callback as a server result, so
				// both paths end in one place.
				if (channel == null) {
					callback.onComplete(new ApiException("channel instance not exists"));
				} else {
					Intrinsics.requireNonNullParam(userId, "userId");
					channel.unbanUser(userId, callback::onComplete);
				}
				return;
			}
			default: {
				UserActionFragment fragment = (UserActionFragment) this.owner;
				User2 user = (User2) this.payload;
				// Guards requireContext, which throws when the fragment is not attached; the user
				// action below runs either way.
				if (fragment.isFragmentAlive()) {
					UserActionModule module = (UserActionModule) fragment.module;
					Context context = fragment.requireContext();
					LoadingDialogHandler loadingDialogHandler = module.loadingDialogHandler;
					if (loadingDialogHandler != null) {
						loadingDialogHandler.shouldShowLoadingDialog();
					} else {
						ProgressDialogHelper.showDialog(context);
					}
				}
				((UserActionViewModel) fragment.viewModel).applyUserAction(user.userId, new UserActionCallback(fragment));
				return;
			}
		}
	}

	@Override
	public final void onAction() {
		MenuRowHandler menuRowHandler = (MenuRowHandler) this.owner;
		FileMessage fileMessage = (FileMessage) this.payload;
		menuRowHandler.showToast(R.string.sb_text_toast_success_start_download_file);
		// The toast is shown before the download is queued, so it marks the start of the download
		// and not its success.
		TaskQueue.addTask(new FileDownloadTask(menuRowHandler, fileMessage));
	}
}
