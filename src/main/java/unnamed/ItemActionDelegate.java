package unnamed;

import com.sendbird.android.params.UserMessageUpdateParams;

/**
 * Stand-in for the chat UI kit's channel view model (com.sendbird.uikit.vm.ChannelViewModel),
 * which is not served: the message actions the channel screen asks of it.
 */
public interface ItemActionDelegate {
    /** Updates the text of the user message messageId; handler is told of success or failure. */
    void updateUserMessage(long messageId, UserMessageUpdateParams params, UpdateActionListener handler);
}
