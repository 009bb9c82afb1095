package unnamed;

/**
 * Stand-in for the chat SDK's internal logger (the SDK is not served): dev() hands a formatted
 * line to the SDK's own logger, LogHelper.
 */
public final class Logger {
    public static final String TAG = "ChatSdk";

    private Logger() {
    }

    public static void dev(String format, Object... args) {
        LogHelper.logDevFormatted(TAG, String.valueOf(format), args == null ? new Object[0] : args);
    }
}
