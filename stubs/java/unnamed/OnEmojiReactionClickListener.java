/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the listener of a message's emoji reactions. */
package unnamed;

import android.view.View;

/** A click on one of a message's emoji reactions: the row's position, its message and the reaction's key. */
public interface OnEmojiReactionClickListener {
    void onEmojiReactionClick(View view, int position, BaseMessage message, String reactionKey);
}
