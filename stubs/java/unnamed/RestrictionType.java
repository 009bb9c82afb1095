package unnamed;

/**
 * Stand-in for the chat SDK's RestrictionType (com.sendbird.android.user), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum RestrictionType {
    MUTED("muted"),
    BANNED("banned");

    private final String value;

    RestrictionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives null. */
    public static RestrictionType fromValue(String value) {
        for (RestrictionType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return null;
    }
}
