package unnamed;

/**
 * Stand-in for the chat SDK's SuperChannelFilter (not served): which of super, non-super and broadcast group channels a channel list takes ("super_mode").
 */
public enum SuperChannelFilter {
    ALL("all"),
    SUPER_CHANNEL_ONLY("super"),
    NONSUPER_CHANNEL_ONLY("nonsuper"),
    BROADCAST_CHANNEL_ONLY("broadcast_only"),
    EXCLUSIVE_CHANNEL_ONLY("exclusive_only");

    private final String value;

    SuperChannelFilter(String value) {
        this.value = value;
    }

    /** The value the server takes. */
    public String getValue() {
        return value;
    }
}
