package unnamed;

import android.view.View;

import com.sendbird.uikit.internal.ui.messages.OpenChannelUserMessageView;

/**
 * Hands long clicks on the open channel message view on to a view inside that view's binding.
 */
public final class OpenChannelMessageLongClickListener implements View.OnLongClickListener {
    public final OpenChannelUserMessageView owner;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        OpenChannelUserMessageView messageView = this.owner;
        Intrinsics.requireNonNullParam(messageView, "this$0");
        // A long press here acts exactly like a long press on the binding's content panel, and
        // returns that view's result.
        return messageView.getBinding().contentPanel.performLongClick();
    }

    public OpenChannelMessageLongClickListener(OpenChannelUserMessageView openChannelUserMessageView) {
        this.owner = openChannelUserMessageView;
    }
}
