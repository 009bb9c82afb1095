package unnamed;

/**
 * Stand-in for the chat SDK's internal app-state listener, which is not served: told when the app
 * comes to the foreground.
 */
public interface ForegroundListener {
    void onEnterForeground();

    /** The app went to the background. */
    void onEnterBackground();
}
