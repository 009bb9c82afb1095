package unnamed;

/**
 * Stand-in for the chat UI kit's channel fragment (com.sendbird.uikit.fragments.ChannelFragment),
 * which is not served: the message list of one channel, with the message being edited.
 */
public abstract class ChannelMessageFragment extends MenuRowHandler {
    /** The message the input edits, or null when it sends a new one. */
    public BaseMessage targetMessage;
}
