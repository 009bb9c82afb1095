package unnamed

/*
 * A name DispatchRunnable6's case 11 uses (a group channel's last-seen time kept in the channel
 * cache under its url, before a channel-changed broadcast - ChannelCallback, ChatSdkNames.kt - to
 * the channel manager's listeners) for what the chat SDK stand-ins hold under other names.
 */

/** The channel's last-seen time: its last message's time, or its creation time without one. */
val GroupChannel.timestamp: Long
    get() = lastMessage?.createdAt ?: createdAt
