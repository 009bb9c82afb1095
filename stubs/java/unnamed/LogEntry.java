package unnamed;

/**
 * Stand-in for the pair the chat SDK's auto resend waits for (not served): the message a resend
 * answered with and the error it ended with (either may be null).
 */
public final class LogEntry<V, E> {
    public final V value;
    public final E error;

    public LogEntry(V value, E error) {
        this.value = value;
        this.error = error;
    }
}
