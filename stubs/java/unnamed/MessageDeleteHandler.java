package unnamed;

/**
 * Stand-in for the chat UI kit's thread fragment (com.sendbird.uikit.fragments), which is not
 * served: a screen showing one message's thread, told when that message was deleted.
 */
public abstract class MessageDeleteHandler extends HostFragment {
    /** Whether the screen may still react: it is attached and its view is built. */
    public boolean canDelete() {
        return isReady();
    }
}
