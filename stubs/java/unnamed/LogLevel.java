package unnamed;

/**
 * Stand-in for the chat SDK's LogLevel (com.sendbird.android), which is not served: the levels of
 * the SDK's log, with the SDK's internal DEV and INTERNAL levels below VERBOSE. A message is
 * written when its level's order is at least the minimum level's.
 */
public enum LogLevel {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Integer.MAX_VALUE);

    private final int order;

    LogLevel(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    /** The android.util.Log priority a message of this level is written with. */
    public int getAndroidPriority() {
        switch (this) {
            case VERBOSE:
                return android.util.Log.VERBOSE;
            case INFO:
                return android.util.Log.INFO;
            case WARN:
                return android.util.Log.WARN;
            case ERROR:
            case NONE:
                return android.util.Log.ERROR;
            default:
                return android.util.Log.DEBUG;
        }
    }
}
