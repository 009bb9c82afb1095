/*
 * Routes click and long-click events on chat messages to the booking-menu presenter. The type
 * given at construction decides how a click is handled.
 */
package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnItemClickListener;

public final class ForwardingItemListener implements OnItemClickListener, ItemLongClickListener {
    public final int type;
    public final BookingMenuPresenter presenter;

    public ForwardingItemListener(BookingMenuPresenter bookingMenuPresenter, int type) {
        this.type = type;
        this.presenter = bookingMenuPresenter;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Type 0 prefers the presenter's secondary click listener and falls back to its default
        // handling; every other type calls onMessageClick.
        switch (this.type) {
            case 0: {
                BookingMenuPresenter bookingMenuPresenter = this.presenter;
                ChatMessage message = (ChatMessage) obj;
                OnItemClickListener<ChatMessage> itemClickListener = bookingMenuPresenter.secondaryClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, i, message);
                } else {
                    bookingMenuPresenter.handleDefaultClick(message);
                }
                return;
            }
            default: {
                MessageListComponent component = this.presenter;
                ChatMessage message = (ChatMessage) obj;
                component.onMessageClick(message);
                return;
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int i, Object obj) {
        MessageListComponent component = this.presenter;
        ChatMessage message = (ChatMessage) obj;
        ItemLongClickListener longClickListener = component.itemLongClickListener;
        // When no long-click listener is set, the event is dropped.
        if (longClickListener != null) {
            longClickListener.onItemLongClick(view, i, message);
        }
    }
}
