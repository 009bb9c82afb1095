package unnamed;

/**
 * Stand-in for the chat UI kit's open-channel module (com.sendbird.uikit.modules), which is not
 * served: the parts of a channel screen, of which the callers use the status frame.
 */
public class ChannelScreen {
    /** Shows loading, empty and error states over the message list. */
    public StatusFrameHelper statusHelper = new StatusFrameHelper();
}
