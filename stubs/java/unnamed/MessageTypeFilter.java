package unnamed;

/**
 * Stand-in for the chat SDK's MessageTypeFilter (com.sendbird.android.message), which is not
 * served: which kind of message a list asks for, with the server's value for it.
 */
public enum MessageTypeFilter {
    ALL(""),
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");

    private final String value;

    MessageTypeFilter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
