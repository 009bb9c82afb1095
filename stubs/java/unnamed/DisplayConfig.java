package unnamed;

/**
 * Stands in for the chat UI kit's global reply settings (not served): how replies to a message
 * show (replyMode: 0 none, 1 quoted reply, 3 thread) and, in thread mode, where a tap on a reply
 * leads (replySelectMode: 1 the parent message, 2 the thread).
 */
public final class DisplayConfig {
    public static int replyMode = 1;
    public static int replySelectMode = 2;

    private DisplayConfig() {
    }
}
