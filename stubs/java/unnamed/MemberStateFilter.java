package unnamed;

/**
 * Stand-in for the chat SDK's MemberStateFilter (com.sendbird.android.channel.query), which is
 * not served: which members of a group channel a member list takes, with the server's value.
 */
public enum MemberStateFilter {
    ALL("all"),
    JOINED_ONLY("joined_only"),
    INVITED_ONLY("invited_only"),
    INVITED_BY_FRIEND("invited_by_friend"),
    INVITED_BY_NON_FRIEND("invited_by_non_friend");

    private final String value;

    MemberStateFilter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
