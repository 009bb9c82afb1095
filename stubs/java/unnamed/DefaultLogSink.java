package unnamed;

/**
 * Stand-in for the chat SDK's default log writer, which is not served: writes each message to the
 * Android log.
 */
public final class DefaultLogSink implements LogSink {
    @Override
    public void log(LogLevel level, String tag, String message) {
        android.util.Log.println(level.getAndroidPriority(), tag, message);
    }
}
