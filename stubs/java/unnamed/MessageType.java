package unnamed;

/**
 * Stand-in for the chat SDK's message kinds (not served) with the "type" value the server and the
 * local cache give each.
 */
public enum MessageType {
    USER("MESG"),
    FILE("FILE"),
    ADMIN("ADMM");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
