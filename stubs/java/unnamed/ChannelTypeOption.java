package unnamed;

/**
 * Stand-in for the chat UI kit's kinds of channel a user can create (com.sendbird.uikit), which is
 * not served.
 */
public enum ChannelTypeOption {
    Normal, Super, Broadcast
}
