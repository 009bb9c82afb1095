package unnamed;

/**
 * Stand-in for the chat SDK's MemberState (com.sendbird.android.channel), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum MemberState {
    NONE("none"),
    INVITED("invited"),
    JOINED("joined");

    private final String value;

    MemberState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives NONE. */
    public static MemberState fromValue(String value) {
        for (MemberState item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return NONE;
    }

    /**
     * Whether a channel in which the current user is in this state passes filter (null: ALL). The
     * friend kinds of invitation are not known locally, so any invitation passes them.
     */
    public boolean matches(MemberStateFilter filter) {
        if (filter == null) {
            return true;
        }
        switch (filter) {
            case JOINED_ONLY:
                return this == JOINED;
            case INVITED_ONLY:
            case INVITED_BY_FRIEND:
            case INVITED_BY_NON_FRIEND:
                return this == INVITED;
            default:
                return true;
        }
    }
}
