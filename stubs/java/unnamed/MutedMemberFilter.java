package unnamed;

/**
 * Stand-in for the chat SDK's MutedMemberFilter (com.sendbird.android.channel.query), which is
 * not served: whether a member list takes every member, only the muted or only the unmuted ones.
 */
public enum MutedMemberFilter {
    ALL,
    MUTED,
    UNMUTED
}
