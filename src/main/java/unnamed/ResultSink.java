package unnamed;

/**
 * Stand-in for a chat UI kit callback (com.sendbird.uikit), which is not served: receives the
 * open channel a screen loaded.
 */
public interface ResultSink {
    void onResult(OpenChannel channel);
}
