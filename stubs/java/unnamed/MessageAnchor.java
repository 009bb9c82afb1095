package unnamed;

/**
 * Stands in for the chat UI kit's message list anchor (not served): the timestamp the list reloads
 * around (MessageActionHandler reads it from the view model).
 */
public final class MessageAnchor {
    public final long timestamp;

    public MessageAnchor(long timestamp) {
        this.timestamp = timestamp;
    }
}
