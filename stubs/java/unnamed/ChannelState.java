/* Stand-in for the chat UI kit's channel module (com.sendbird.uikit.modules.ChannelModule), which is not served. */
package unnamed;

/** The components a group channel's chat screen is built from: here its message input. */
public class ChannelState {
    /** The message input component of the screen. */
    public final MessageInputComponent input = new MessageInputComponent();
}
