/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its group channel chat screen. */
package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.widgets.MessageInputView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A group channel's chat screen: the message list and the input. It holds the message a reply
 * quotes, the listeners set on it for message clicks, and whether its message menu is open.
 */
public abstract class BookingMenuPresenter extends HostFragment<Object, Object> {
    public static final int DEFAULT_VALUE = 0;
    public static final int FLAGS = 0;
    public static final int INIT_MARKER = 0;
    /** Set while the message menu (copy, reply, delete, ...) is shown. */
    public final AtomicBoolean isMenuOpen = new AtomicBoolean(false);
    /** A custom handler of message clicks; null leaves them to handleMessageClick. */
    public OnItemClickListener<BaseMessage> messageClickListener;
    /** The screen's channel actions (its channel, sending). */
    public Object actionHandler;
    /** The screen's input holder (its input bar). */
    public Object holder;
    /** The screen's message input, once built. */
    public MessageInputView messageInputView;
    /** The message being edited in the input, if any. */
    public BaseMessage targetMessage;
    /** The screen's message actions (update, delete): the channel view model (an ItemActionDelegate). */
    public Object actionDelegate;
    /** The message the reply being typed quotes, if any. */
    public BaseMessage quotedMessage;

    /** A click on a message: opens a file, offers to resend a failed message, ... */
    public abstract void handleMessageClick(View view, int position, BaseMessage message);

    /** A long click on a message: opens the message menu (copy, reply, delete, ...). */
    public abstract void onMessageAction(View view, int position, BaseMessage message);

    /** Loads the channel's messages again around startingPoint (Long.MAX_VALUE: the newest). */
    public abstract void loadMore(long startingPoint);
}
