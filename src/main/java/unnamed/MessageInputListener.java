/*
 * Bridges input-bar events to a BookingMenuPresenter. As a click listener, it either calls the
 * presenter's own message handler or forwards to the presenter's messageClickListener, depending
 * on the type given at construction. As an input-mode listener, it updates the input bar's quoted
 * message and text for the current channel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.sendbird.uikit.interfaces.OnInputModeChangedListener;
import com.sendbird.uikit.widgets.MessageInputView;

public final class MessageInputListener implements ClickListener, OnInputModeChangedListener {
    public final BookingMenuPresenter presenter;
    public final int type;

    public MessageInputListener(BookingMenuPresenter bookingMenuPresenter, int i) {
        this.type = i;
        this.presenter = bookingMenuPresenter;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        // Type 0 goes to handleMessageClick; every other value forwards to the optional
        // messageClickListener and does nothing when it is unset.
        switch (this.type) {
            case 0:
                this.presenter.handleMessageClick(view, i, (BaseMessage) obj);
                return;
            default:
                {
                    BookingMenuPresenter bookingMenuPresenter = this.presenter;
                    BaseMessage baseMessage = (BaseMessage) obj;
                    ClickListener<BaseMessage> clickListener = bookingMenuPresenter.messageClickListener;
                    if (clickListener != null) {
                        clickListener.onItemClick(view, i, baseMessage);
                    }
                    return;
                }
        }
    }

    @Override
    public void onInputModeChanged(MessageInputView.Mode previousMode, MessageInputView.Mode currentMode) {
        BookingMenuPresenter bookingMenuPresenter = this.presenter;
        int unusedValue = BookingMenuPresenter.DEFAULT_VALUE;
        // The casts require actionHandler to be a ChannelActionHandler and holder to be a
        // BookingMenuFragment; while there is no channel, the mode change is ignored.
        GroupChannel groupChannel = ((ChannelActionHandler) bookingMenuPresenter.actionHandler).channel;
        InputBarComponent inputBar = ((BookingMenuFragment) bookingMenuPresenter.holder).inputBar;
        if (groupChannel != null) {
            int ordinal = currentMode.ordinal();
            String str = "";
            // Modes with ordinal 1 and 2 keep the quoted message; the others clear it.
            if (ordinal != 1 && ordinal != 2) {
                // Leaving QUOTE_REPLY with no quoted message keeps the text already typed, or uses
                // the empty string when the edit text is missing or empty; any other switch resets
                // the text to empty.
                if (previousMode == MessageInputView.Mode.QUOTE_REPLY && bookingMenuPresenter.quotedMessage == null) {
                    EditText editText = inputBar.getEditText();
                    inputBar.updateInputMode(null, groupChannel,
                            editText != null && !StringUtil.isEmpty(editText.getText()) ? inputBar.getEditText().getText().toString() : str);
                } else {
                    inputBar.updateInputMode(null, groupChannel, "");
                }
                bookingMenuPresenter.quotedMessage = null;
            } else {
                inputBar.updateInputMode(bookingMenuPresenter.quotedMessage, groupChannel, "");
            }
        }
    }
}
