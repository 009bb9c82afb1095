/*
 * Routes a view click to one of twelve fixed actions chosen by an integer kind, or to a fallback
 * for any other kind, acting on the object stored as target. The constructor fixes both values, so
 * each instance serves one pairing of kind and target type. onClick casts target to the type its
 * kind expects, and a mismatched pair fails with a ClassCastException at click time. Most branches
 * forward to a listener field on the target and do nothing when that field is null.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import android.view.View;

import com.sendbird.uikit.internal.ui.components.ChannelProfileInputView;
import com.sendbird.uikit.internal.ui.components.ChannelPushSettingView;
import com.sendbird.uikit.internal.ui.messages.MyUserMessageView;
import com.sendbird.uikit.internal.ui.widgets.SelectChannelTypeView;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 11 each select one action, and any other value, negatives
     * included, goes to the default branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            // Kinds 0 to 4 all end in handleBackClick but cast to different types, so the kind
            // must match the target's class.
            case 0:
                ScreenComponent screenComponent = (ScreenComponent) this.target;
                screenComponent.handleBackClick();
                return;
            case 1:
                HostFragment moduleFragment = (HostFragment) this.target;
                moduleFragment.handleBackClick();
                return;
            case 2:
                // Casts to OpenChannelSettingsFragment, so a target that is only some other
                // HostFragment fails here even though kind 1 would accept it.
                HostFragment openChannelSettingsFragment = (OpenChannelSettingsFragment) this.target;
                openChannelSettingsFragment.handleBackClick();
                return;
            case 3:
                ListModuleFragment listModuleFragment = (ListModuleFragment) this.target;
                listModuleFragment.handleBackClick();
                return;
            case 4:
                PresenterHost channelEditPresenter = (PresenterHost) this.target;
                channelEditPresenter.handleBackClick();
                return;
            case 5:
                ChannelProfileInputView channelProfileInputView = (ChannelProfileInputView) this.target;
                Intrinsics.requireNonNullParam(channelProfileInputView, "this$0");
                View.OnClickListener onClickListener = channelProfileInputView.onClearButtonClickListener;
                if (onClickListener != null) {
                    // Passes on the view that received the click, not the input view itself.
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 6:
                ChannelPushSettingView channelPushSettingView = (ChannelPushSettingView) this.target;
                Intrinsics.requireNonNullParam(channelPushSettingView, "this$0");
                Intrinsics.requireNonNullParam(view, "view");
                channelPushSettingView.onOptionClicked(view);
                return;
            case 7:
                MyUserMessageView myUserMessageView = (MyUserMessageView) this.target;
                Intrinsics.requireNonNullParam(myUserMessageView, "this$0");
                // Redirects the click to the binding's content panel, so that panel's own click
                // handling runs as if it had been tapped directly.
                myUserMessageView.getBinding().contentPanel.performClick();
                return;
            case 8:
                SelectChannelTypeView selectChannelTypeView = (SelectChannelTypeView) this.target;
                Intrinsics.requireNonNullParam(selectChannelTypeView, "this$0");
                OnItemClickListener<ChannelTypeOption> itemClickListener = selectChannelTypeView.itemClickListener;
                if (itemClickListener != null) {
                    // Reports a fixed choice whatever view was clicked: the broadcast row view,
                    // position 2 and ChannelTypeOption.Broadcast.
                    itemClickListener.onItemClick(selectChannelTypeView.binding.vgBroadcast, 2, ChannelTypeOption.Broadcast);
                    return;
                }
                return;
            case 9:
                View.OnClickListener onClickListener2 = ((ClickableComponent) this.target).clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 10:
                ModerationMenuComponent moderationMenu = (ModerationMenuComponent) this.target;
                ModerationMenuComponent.MenuItem menuItem = ModerationMenuComponent.MenuItem.MUTED_MEMBERS;
                OnItemEventListener<ModerationMenuComponent.MenuItem, Void> menuListener = moderationMenu.menuItemClickListener;
                if (menuListener != null) {
                    // Always reports MUTED_MEMBERS with null data, and passes the clicked view
                    // along as the event source.
                    menuListener.onItemEvent(view, menuItem, null);
                    return;
                }
                return;
            case 11:
                OperatorMenuComponent operatorMenu = (OperatorMenuComponent) this.target;
                OperatorMenuComponent.MenuItem menuItem2 = OperatorMenuComponent.MenuItem.OPERATORS;
                OnItemEventListener<OperatorMenuComponent.MenuItem, Void> menuListener2 = operatorMenu.menuItemClickListener;
                if (menuListener2 != null) {
                    // Same pattern as kind 10 but for OperatorMenuComponent, always reporting
                    // OPERATORS.
                    menuListener2.onItemEvent(view, menuItem2, null);
                    return;
                }
                return;
            default:
                // Fallback for any kind outside 0 to 11: target must be a ClickableItem, whose
                // listener gets the click if one is set.
                View.OnClickListener onClickListener3 = ((ClickableItem) this.target).clickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                    return;
                }
                return;
        }
    }
}
