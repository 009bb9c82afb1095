package unnamed;

import com.sendbird.android.params.UserMessageUpdateParams;

/**
 * Stand-in for the chat UI kit's channel view model (com.sendbird.uikit.vm.ChannelViewModel),
 * which is not served: the message actions the channel screen asks of it.
 */
public interface ItemActionDelegate {
    /** Updates the text of the user message messageId; handler is told of success or failure. */
    void updateUserMessage(long messageId, UserMessageUpdateParams params, UpdateActionListener handler);

    /** The same update, told to any completion handler (the message menu's edit). */
    void updateMessage(long messageId, UserMessageUpdateParams params, com.sendbird.uikit.interfaces.OnCompleteHandler handler);

    /** Deletes message; handler is told of success or failure. */
    void deleteMessage(BaseMessage message, com.sendbird.uikit.interfaces.OnCompleteHandler handler);
}
