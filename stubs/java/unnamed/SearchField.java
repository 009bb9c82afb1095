package unnamed;

/**
 * Stand-in for the chat SDK's GroupChannelListQuery.SearchField (not served): what a channel search query is matched against ("search_fields").
 */
public enum SearchField {
    CHANNEL_NAME("channel_name"),
    MEMBER_NICKNAME("member_nickname");

    private final String value;

    SearchField(String value) {
        this.value = value;
    }

    /** The value the server takes. */
    public String getValue() {
        return value;
    }
}
