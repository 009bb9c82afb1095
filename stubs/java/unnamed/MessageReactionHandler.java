package unnamed;

import android.view.View;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the chat UI kit's message list view model (com.sendbird.uikit.vm), which is not
 * served: the message actions a message list screen asks of it.
 */
public interface MessageReactionHandler {
    /** Adds the reaction emojiKey to message, or removes it when view is selected (already reacted). */
    void toggleReaction(View view, BaseMessage message, String emojiKey, OnCompleteHandler handler);

    /** Deletes message from its channel. */
    void deleteMessage(BaseMessage message, OnCompleteHandler handler);
}
