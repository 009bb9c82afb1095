package unnamed;

/**
 * Stand-in for the chat SDK's UnreadChannelFilter (not served): all group channels or only those with unread messages ("unread_filter").
 */
public enum UnreadFilter {
    ALL("all"),
    UNREAD_MESSAGE("unread_message");

    private final String value;

    UnreadFilter(String value) {
        this.value = value;
    }

    /** The value the server takes. */
    public String getValue() {
        return value;
    }
}
