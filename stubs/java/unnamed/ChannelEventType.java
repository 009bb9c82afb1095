package unnamed;

/**
 * Stand-in for the chat SDK's channel event categories (the "cat" of an SYEV command), which are
 * not served: what happened to a channel or to a member of it.
 */
public enum ChannelEventType {
    CHANNEL_INVITE, CHANNEL_DECLINE_INVITE, CHANNEL_JOIN, CHANNEL_LEAVE, CHANNEL_ENTER, CHANNEL_EXIT,
    TYPING_START, TYPING_END, USER_CHANNEL_MUTE, USER_CHANNEL_UNMUTE, USER_CHANNEL_BAN,
    USER_CHANNEL_UNBAN, CHANNEL_FREEZE, CHANNEL_UNFREEZE, CHANNEL_PROP_CHANGED, CHANNEL_DELETED,
    CHANNEL_META_DATA_CHANGED, CHANNEL_META_COUNTERS_CHANGED, CHANNEL_HIDDEN, CHANNEL_UNHIDDEN,
    CHANNEL_OPERATOR_CHANGED, UNKNOWN;

    /**
     * Events whose payload does not carry the channel's new state, so the handler fetches the
     * channel from the server before applying them.
     */
    public boolean useWithoutCache() {
        return this == CHANNEL_PROP_CHANGED || this == CHANNEL_OPERATOR_CHANGED
                || this == CHANNEL_META_COUNTERS_CHANGED;
    }
}
