package unnamed;

/**
 * Stand-in for the chat SDK's PublicChannelFilter (not served): public, private or all group channels ("public_mode").
 */
public enum PublicChannelFilter {
    ALL("all"),
    PUBLIC("public"),
    PRIVATE("private");

    private final String value;

    PublicChannelFilter(String value) {
        this.value = value;
    }

    /** The value the server takes. */
    public String getValue() {
        return value;
    }
}
