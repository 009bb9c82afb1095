package unnamed;

/**
 * Stand-in for the chat SDK's ChannelType (com.sendbird.android.channel), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum ChannelType {
    OPEN("open"),
    GROUP("group");

    private final String value;

    ChannelType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives GROUP. */
    public static ChannelType fromValue(String value) {
        for (ChannelType item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return GROUP;
    }
}
