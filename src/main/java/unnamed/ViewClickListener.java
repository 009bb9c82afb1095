/*
 * Dispatches a view click to one of eighteen behaviours chosen by mode, each acting on target cast
 * to the type that behaviour expects. Most behaviours forward the click to a listener or callback
 * held by the target and do nothing when that listener is null. Others open a selection dialog,
 * send a reply message, delete a message, scroll a list to the start, clear a field, close a
 * fragment or cancel an input mode. Any mode not listed in the switch, negative ones included,
 * falls to the default branch.
 */
package unnamed;

import com.sendbird.uikit.model.DialogListItem;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnConsumableClickListener;
import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.view.View;
import android.widget.EditText;

import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.interfaces.OnSearchEventListener;
import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;
import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;
import com.sendbird.uikit.internal.ui.components.SearchBarView;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;
import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.Objects;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * Must be an instance of the type the selected mode casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Set once at construction; it picks the switch branch on every click.
     */
    public final int mode;

    public ViewClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ChannelSettingsFragment channelSettingsFragment = (ChannelSettingsFragment) target;
                // A null target fails here with a NullPointerException before any dialog is built.
                Objects.requireNonNull(channelSettingsFragment);
                DialogListItem[] items = {new DialogListItem(R.string.sb_text_channel_settings_change_channel_name), new DialogListItem(R.string.sb_text_channel_settings_change_channel_image)};
                // The dialog needs a context, so a click while the fragment has none does nothing.
                if (channelSettingsFragment.getContext() != null) {
                    // Choices made in the dialog go to a ChannelSettingsClickListener bound to the
                    // same fragment.
                    DialogFactory.showSelectionDialog(channelSettingsFragment.requireContext(), items, new ChannelSettingsClickListener(channelSettingsFragment));
                    return;
                }
                return;
            case 1:
                ProfileFragment profileFragment = (ProfileFragment) target;
                ((ProfileBinding) profileFragment.binding).actionView.performAction();
                return;
            case 2:
                MessageInputFragment messageInputFragment = (MessageInputFragment) target;
                EditText editText = ((MessageInputBinding) messageInputFragment.binding).messageInput.getEditText();
                // Missing or empty text sends nothing; otherwise the text goes out as a message
                // whose parent id comes from the parent message held by the fragment's manager.
                if (editText != null && !MiscUtils.isNullOrEmpty(editText.getText())) {
                    UserMessageCreateParams params = new UserMessageCreateParams(editText.getText().toString());
                    ChatManager chatManager = (ChatManager) messageInputFragment.manager;
                    params.setParentMessageId(chatManager.parentMessage.messageId);
                    params.setReplyToChannel(true);
                    messageInputFragment.sendUserMessage(params);
                    return;
                }
                return;
            case 3:
                HostFragment hostFragment = (HostFragment) target;
                // Closes the host fragment without looking at the clicked view.
                hostFragment.close();
                return;
            case 4:
                HeaderActionFragment notificationFragment = (HeaderActionFragment) target;
                ((HeaderActionBinding) notificationFragment.binding).actionView.performAction();
                return;
            case 5:
                ChannelSession channelSession = (ChannelSession) target;
                BaseChannel channelClient = channelSession.client;
                long sessionId = channelSession.id;
                // Calls deleteMessage on the client's message manager with the session's id; the
                // outcome is routed through a CallbackAdapter that wraps an ActionDispatcher for
                // this same session.
                ActionDispatcher actionDispatcher = new ActionDispatcher(channelSession, 0);
                ((ChannelOperations) channelClient.messageManagerRef).deleteMessage(channelClient, sessionId, new CallbackAdapter(actionDispatcher, 0));
                return;
            case 6:
                ChannelPushSettingView channelPushSettingView = (ChannelPushSettingView) target;
                Intrinsics.requireNonNullParam(channelPushSettingView, "this$0");
                Intrinsics.requireNonNullParam(view, "view");
                // Passes the clicked view itself, not the target, to onOptionClicked.
                channelPushSettingView.onOptionClicked(view);
                return;
            case 7:
                SearchBarView searchBarView = (SearchBarView) target;
                Intrinsics.requireNonNullParam(searchBarView, "this$0");
                // The query is the field's current text; it is discarded when no search listener
                // is set.
                String query = String.valueOf(searchBarView.binding.editText.getText());
                OnSearchEventListener searchListener = searchBarView.searchListener;
                if (searchListener != null) {
                    searchListener.onSearch(query);
                    return;
                }
                return;
            case 8:
                MessageRecyclerView messageRecyclerView = (MessageRecyclerView) target;
                Intrinsics.requireNonNullParam(messageRecyclerView, "this$0");
                OnConsumableClickListener clickFilter = messageRecyclerView.scrollBottomClickListener;
                // A listener that returns true consumes the click; otherwise, or when no listener
                // is set, the list stops scrolling and jumps to position 0.
                boolean handled = clickFilter != null && clickFilter.onClick(view);
                if (!handled) {
                    messageRecyclerView.getRecyclerView().stopScroll();
                    messageRecyclerView.getRecyclerView().scrollToPosition(0);
                    return;
                }
                return;
            case 9:
                SelectChannelTypeView selectChannelTypeView = (SelectChannelTypeView) target;
                Intrinsics.requireNonNullParam(selectChannelTypeView, "this$0");
                OnItemClickListener<ChannelTypeOption> itemClickListener = selectChannelTypeView.itemClickListener;
                if (itemClickListener != null) {
                    // Reports the super group row as item position 1 with the Super option.
                    itemClickListener.onItemClick(selectChannelTypeView.binding.vgSuperGroup, 1, ChannelTypeOption.Super);
                    return;
                }
                return;
            case 10:
                ChannelProfileInputView clearableInput = (ChannelProfileInputView) target;
                View.OnClickListener onClickListener = clearableInput.onClearButtonClickListener;
                // A custom clear listener replaces the default behaviour; only when none is set is
                // the text set to the empty string.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                ChannelProfileInputView channelProfileInputView = clearableInput;
                if (channelProfileInputView != null) {
                    channelProfileInputView.setText("");
                    return;
                }
                return;
            case 11:
                SearchOptionsView searchOptionsView = (SearchOptionsView) target;
                SearchOptionsView.SearchScope searchScope = SearchOptionsView.SearchScope.SEARCH_IN_CHANNEL;
                OnItemClickListener<SearchOptionsView.SearchScope> scopeClickListener = searchOptionsView.itemClickListener;
                if (scopeClickListener != null) {
                    // Reports the in-channel search scope at position 0 along with the clicked
                    // view.
                    scopeClickListener.onItemClick(view, 0, searchScope);
                    return;
                }
                return;
            case 12:
                // Forwards the same view to the holder's click listener, if one is set.
                View.OnClickListener holderClickListener = ((ClickableHolder) target).clickListener;
                if (holderClickListener != null) {
                    holderClickListener.onClick(view);
                    return;
                }
                return;
            case 13:
                ModerationMenuComponent operatorFilter = (ModerationMenuComponent) target;
                // Reports the operators menu item with no extra data.
                ModerationMenuComponent.MenuItem operatorType = ModerationMenuComponent.MenuItem.OPERATORS;
                OnItemEventListener<ModerationMenuComponent.MenuItem, Void> operatorCallback = operatorFilter.menuItemClickListener;
                if (operatorCallback != null) {
                    operatorCallback.onItemEvent(view, operatorType, null);
                    return;
                }
                return;
            case 14:
                // Forwards the click in the same way as mode 12, using the attach listener.
                View.OnClickListener attachListener = ((InputBarConfig) target).attachClickListener;
                if (attachListener != null) {
                    attachListener.onClick(view);
                    return;
                }
                return;
            case 15:
                ChannelActionView channelActionView = (ChannelActionView) target;
                // Reports the delete-channel action at position 0.
                ChannelActionView.ChannelAction channelAction = ChannelActionView.ChannelAction.DELETE_CHANNEL;
                OnItemClickListener<ChannelActionView.ChannelAction> actionClickListener = channelActionView.itemClickListener;
                if (actionClickListener != null) {
                    actionClickListener.onItemClick(view, 0, channelAction);
                    return;
                }
                return;
            case 16:
                // Forwards the click in the same way as mode 12, using the menu listener.
                View.OnClickListener menuListener = ((ChannelMenuHolder) target).menuClickListener;
                if (menuListener != null) {
                    menuListener.onClick(view);
                    return;
                }
                return;
            default:
                // Every mode outside 0 to 16 lands here, so target must then be a
                // MessageInputView; the click cancels its current input mode.
                MessageInputView messageInputView = (MessageInputView) target;
                Intrinsics.requireNonNullParam(messageInputView, "this$0");
                messageInputView.cancelInputMode();
                return;
        }
    }
}
