package unnamed;

/**
 * Stand-in for the chat UI kit's creatable channel types (com.sendbird.uikit.consts), which is not
 * served: the kind of group channel the create-channel screen makes.
 */
public enum ChannelTypeValue {
    Normal,
    Supergroup,
    Broadcast
}
