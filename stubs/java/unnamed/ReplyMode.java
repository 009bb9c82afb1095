package unnamed;

/**
 * Stand-in for the chat SDK's ReplyType (com.sendbird.android.message), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum ReplyMode {
    NONE("none"),
    ALL("all"),
    ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");

    private final String value;

    ReplyMode(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives NONE. */
    public static ReplyMode fromValue(String value) {
        for (ReplyMode item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return NONE;
    }
}
