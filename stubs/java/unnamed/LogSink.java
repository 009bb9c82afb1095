package unnamed;

/**
 * Stand-in for the chat SDK's log writer interface, which is not served: receives each log message
 * that passes the minimum level.
 */
public interface LogSink {
    void log(LogLevel level, String tag, String message);
}
