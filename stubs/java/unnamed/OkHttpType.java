package unnamed;

/**
 * Stand-in for the chat SDK's OkHttpType, which is not served: which of the SDK's HTTP clients
 * (default, long-timeout, background sync) a request goes through.
 */
public enum OkHttpType {
    DEFAULT("default"),
    LONG("long"),
    BACK_SYNC("back_sync");

    private final String value;

    OkHttpType(String value) {
        this.value = value;
    }

    /** The key of the client in the API client's map of clients. */
    public String getValue() {
        return value;
    }
}
