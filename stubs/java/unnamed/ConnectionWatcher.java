package unnamed;

/**
 * Stand-in for the chat SDK's internal connection watcher (not served): something that reports
 * connection changes while it is active; the SDK switches it off from its executor.
 */
public interface ConnectionWatcher {
    void setActive(boolean active);
}
