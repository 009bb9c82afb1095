/*
 * Handles item actions and clicks on booking-menu messages. Actions are passed to the presenter's
 * action handler. A click goes first to a custom listener; failing that, a reply-mode default or a
 * jump to the message's parent.
 */
package unnamed;

import android.view.View;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class BookingMenuItemListener implements ItemActionListener2, OnItemClickListener {
    public final BookingMenuPresenter adapter;

    public BookingMenuItemListener(BookingMenuPresenter bookingMenuPresenter) {
        this.adapter = bookingMenuPresenter;
    }

    @Override
    public void onItemAction(View view, int i, BaseMessage message, String key) {
        MessageListPresenter presenter = this.adapter;
        ((ItemActionHandler) presenter.actionHandler).performAction(view, message, key, new ItemClickAction(presenter, view, 9));
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        BookingMenuPresenter bookingMenuPresenter = this.adapter;
        BaseMessage message = (BaseMessage) obj;
        OnItemClickListener<BaseMessage> itemClickListener = bookingMenuPresenter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, i, message);
        } else if (DisplayConfig.replyMode == 3 && DisplayConfig.replySelectMode == 2) {
            bookingMenuPresenter.handleDefaultClick(message);
        } else {
            BaseMessage parentMessage = message.parentMessage;
            long parentCreatedAt;
            if (parentMessage == null) {
                parentCreatedAt = 0L;
            } else {
                parentCreatedAt = parentMessage.createdAt;
            }
            // A parent with createdAt of 0 or less, or no parent at all, is treated as not found.
            if (parentCreatedAt > 0L) {
                MessageListUI messageListUI = (DefaultMessageListUI) ((ComponentHolder) bookingMenuPresenter.listUIDelegate).component;
                ItemActionHandler actionHandler = (DefaultItemActionHandler) bookingMenuPresenter.actionHandler;
                long parentMessageId = message.getParentMessageId();
                // The cache is looked up by getParentMessageId. If the parent is cached the list
                // scrolls to it; otherwise the pending flag is set before the original is loaded.
                if (actionHandler.messageCache.find(parentMessageId) != null) {
                    messageListUI.scrollToMessage(parentCreatedAt, parentMessage);
                } else {
                    bookingMenuPresenter.pendingFlag.set(true);
                    bookingMenuPresenter.loadOriginalMessage(parentCreatedAt);
                }
            } else {
                bookingMenuPresenter.showMessage(R.string.sb_text_error_original_message_not_found);
            }
        }
    }
}
