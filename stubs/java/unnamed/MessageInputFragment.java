/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its message thread screen. */
package unnamed;

import com.sendbird.android.params.UserMessageCreateParams;

/**
 * A message's thread: the parent message, its replies and an input whose send button posts a reply
 * to the parent message.
 */
public abstract class MessageInputFragment extends HostFragment {
    /** The screen's view binding (a MessageInputBinding once the view exists). */
    public Object binding;
    /** The thread's view model (a ChatManager: the parent message and its replies). */
    public Object manager;

    /** Sends a reply as params describe it; it shows in the thread once sent. */
    public abstract void sendUserMessage(UserMessageCreateParams params);
}
