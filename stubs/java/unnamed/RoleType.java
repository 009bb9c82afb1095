package unnamed;

/**
 * Stand-in for the chat SDK's Role (com.sendbird.android.user), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum RoleType {
    NONE("none"),
    OPERATOR("operator");

    private final String value;

    RoleType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives NONE. */
    public static RoleType fromValue(String value) {
        for (RoleType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return NONE;
    }
}
