package unnamed;

/**
 * Stand-in for the chat SDK's MentionType (not served): whether a message mentions listed users or
 * the whole channel ("mention_type").
 */
public enum MentionType {
    USERS("users"),
    CHANNEL("channel");

    private final String value;

    MentionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The type the server names, USERS when unknown. */
    public static MentionType fromValue(String value) {
        for (MentionType type : values()) {
            if (type.value.equalsIgnoreCase(value)) {
                return type;
            }
        }
        return USERS;
    }
}
