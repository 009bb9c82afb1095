package unnamed;

/**
 * Stand-in for the chat SDK's OkHttpType, which is not served: which of the SDK's HTTP clients
 * (default, long-timeout, background sync) a request goes through.
 */
public enum OkHttpType {
    DEFAULT,
    LONG,
    BACK_SYNC
}
