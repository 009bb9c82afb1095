/*
 * Implements several listener interfaces with one class that holds two untyped objects, owner and
 * target. Their meaning depends on which method is called, and each method casts them to the types
 * it expects. onMenuItemClick runs moderation menu actions on a group channel. onItemClick
 * switches on type to handle emoji reactions, message context menu items, participant dialogs or
 * member actions. onTimeout2 fails a pending acknowledgement. An instance built with objects that
 * do not match the method it is registered for fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.activities.BannedUserListActivity;
import com.sendbird.uikit.activities.MutedMemberListActivity;
import com.sendbird.uikit.activities.OperatorListActivity;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.model.DialogListItem;

import java.util.Objects;

public final class MultiEventHandler implements TimeoutScheduler.TimeoutCallback, com.sendbird.uikit.interfaces.OnItemClickListener, ModerationClickListener {
    /**
     * owner and target are cast differently in each method, so the constructor's caller must pair
     * them with the callback this instance is used for.
     */
    public final Object owner;
    public final Object target;
    public final int type;

    public MultiEventHandler(Object obj, Object obj2, int i) {
        // Only onItemClick reads type, and the other methods ignore it.
        this.type = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public boolean onMenuItemClick(View view, Object obj, Object obj2) {
        ToggleViewModel toggleViewModel = (ToggleViewModel) this.owner;
        BaseChannel groupChannel = (GroupChannel) this.target;
        ModerationMenuComponent.MenuItem action = (ModerationMenuComponent.MenuItem) obj;
        Void payload = (Void) obj2;
        int i = ToggleViewModel.DEFAULT_ID;
        Objects.requireNonNull(toggleViewModel);
        com.sendbird.uikit.log.Logger.d("++ %s item clicked", action.name());
        // A custom listener, when set, takes over completely, and its return value is returned
        // unchanged.
        ModerationClickListener<ModerationMenuComponent.MenuItem, BaseChannel> listener = toggleViewModel.menuItemClickListener;
        if (listener != null) {
            return listener.onMenuItemClick(view, action, groupChannel);
        }
        // Without a context no Intent can be built, so the click is reported as unhandled.
        if (toggleViewModel.getContext() == null) {
            return false;
        }
        // The branch is chosen by enum ordinal, so reordering the MenuItem constants changes which
        // action runs. Ordinals 0 to 2 open a list screen for the channel URL stored under
        // "KEY_CHANNEL_URL", and 3 toggles freezing.
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            Context context = toggleViewModel.getContext();
            String str = groupChannel.url;
            Intent intent = new Intent(context, OperatorListActivity.class);
            intent.putExtra("KEY_CHANNEL_URL", str);
            toggleViewModel.startActivity(intent);
            return true;
        } else if (ordinal == 1) {
            Context context2 = toggleViewModel.getContext();
            String str2 = groupChannel.url;
            Intent intent2 = new Intent(context2, MutedMemberListActivity.class);
            intent2.putExtra("KEY_CHANNEL_URL", str2);
            toggleViewModel.startActivity(intent2);
            return true;
        } else if (ordinal == 2) {
            Context context3 = toggleViewModel.getContext();
            String str3 = groupChannel.url;
            Intent intent3 = new Intent(context3, BannedUserListActivity.class);
            intent3.putExtra("KEY_CHANNEL_URL", str3);
            toggleViewModel.startActivity(intent3);
            return true;
        } else {
            if (ordinal == 3) {
                // The channel's current state picks the request: a frozen channel is unfrozen and
                // an unfrozen one is frozen. The loading dialog is shown first, and the result
                // goes to the view model's requestHandler.
                boolean z = groupChannel.isFrozen;
                if (toggleViewModel.getContext() != null) {
                    if (z) {
                        ModerationViewModel viewModel = (ModerationViewModel) toggleViewModel.viewModel;
                        viewModel.isShowLoadingDialog.setValue(Boolean.TRUE);
                        GroupChannel channel = viewModel.channel;
                        CompletionHandler handler = viewModel.requestHandler;
                        channel.unfreeze(handler);
                    } else {
                        ModerationViewModel viewModel2 = (ModerationViewModel) toggleViewModel.viewModel;
                        viewModel2.isShowLoadingDialog.setValue(Boolean.TRUE);
                        GroupChannel channel = viewModel2.channel;
                        CompletionHandler handler = viewModel2.requestHandler;
                        channel.freeze(handler);
                    }
                }
                return true;
            }
            // Any other menu item is left unhandled.
            return false;
        }
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        switch (this.type) {
            case 7:
                MessageListAdapter messageListAdapter = (MessageListAdapter) this.owner;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                String str = (String) obj;
                Objects.requireNonNull(messageListAdapter);
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to an
                // item, so there is no message to report.
                if (bindingAdapterPosition == -1 || messageListAdapter.emojiReactionClickListener == null) {
                    return;
                }
                messageListAdapter.emojiReactionClickListener.onEmojiReactionClick(view, i, messageListAdapter.getItem(bindingAdapterPosition), str);
                return;
            case 8:
                MenuRowHandler menuRowHandler = (MenuRowHandler) this.owner;
                BaseMessage baseMessage = (BaseMessage) this.target;
                DialogListItem listItem = (DialogListItem) obj;
                int i2 = MenuRowHandler.REQUEST_CODE;
                menuRowHandler.onMessageContextMenuItemClicked(baseMessage, view, i, listItem);
                return;
            // default is written before case 10, but Java still sends 10 to its own case, so every
            // type other than 7, 8 and 10 reaches this branch.
            default:
                ParticipantListFragment dashboardActions = (ParticipantListFragment) this.owner;
                OpenChannel openChannel = (OpenChannel) this.target;
                User2 user2 = (User2) obj;
                int i3 = ParticipantListFragment.CLASS_ID;
                if (dashboardActions.getContext() == null || openChannel == null) {
                    return;
                }
                // The first entry depends on whether the user is already an operator, so it offers
                // the opposite action. The chosen item is forwarded to onParticipantAction with
                // the channel and user.
                DialogFactory.showListDialog(dashboardActions.getContext(), user2.nickname, new DialogListItem[]{openChannel.isOperator(user2) ? new DialogListItem(R.string.sb_text_unregister_operator) : new DialogListItem(R.string.sb_text_register_operator), new DialogListItem(R.string.sb_text_mute_participant), new DialogListItem(R.string.sb_text_ban_participant, 0, true)}, (v, position, item) -> dashboardActions.onParticipantAction(openChannel, user2, item));
                return;
            case 10:
                ToggleSink toggleSink = (ToggleSink) this.owner;
                User2 actionCallback = (Member) this.target;
                DialogListItem listItem2 = (DialogListItem) obj;
                int i4 = ToggleSink.REQUEST_CODE;
                // Only the loading indicator needs a context; the module's appearance handler is
                // used when set, otherwise a default progress dialog is shown.
                if (toggleSink.getContext() != null) {
                    ToggleHolder module = (ToggleHolder) toggleSink.component;
                    Context context = toggleSink.getContext();
                    Object handler = module.appearance;
                    // Use the module's own handler when present, otherwise fall back to the default one
                    if (handler != null) {
                        ((LoadingDialogHandler) handler).shouldShowLoadingDialog();
                    } else {
                        ProgressDialogHelper.showDialog(context);
                    }
                }
                // Runs even when there is no context, so the member action is requested without a
                // loading indicator.
                toggleSink.applyToMember(actionCallback.userId);
                return;
        }
    }

    @Override
    public void onTimeout2(Object obj) {
        PendingAckMap.PendingAck pending = (PendingAckMap.PendingAck) this.owner;
        PendingAckMap ackMap = (PendingAckMap) this.target;
        Intrinsics.requireNonNullParam(pending, "this$0");
        Intrinsics.requireNonNullParam(ackMap, "this$1");
        LogHelper.logFormatted(">> AckMap::onTimeout(" + pending.requestId + ')');
        // Removing the entry first means a request already taken out of the map makes the timeout
        // return without reporting anything.
        PendingAckMap.PendingAck remove = ackMap.pending.remove(pending.requestId);
        if (remove == null) {
            return;
        }
        // The failure wraps an AckTimeoutException whose message names the command, in the form
        // "ack timeout[<command>]".
        Response3.Failure failure = new Response3.Failure(new AckTimeoutException("ack timeout[" + pending.command + ']'), false);
        // The timer of the removed entry is stopped before its handler receives the failure.
        remove.timer.stop(false);
        remove.handler.onResult(failure);
    }
}
