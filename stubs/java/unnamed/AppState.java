package unnamed;

/**
 * Stand-in for the chat SDK's application state (not served): whether the app is in the
 * foreground, as its activity lifecycle tracker last saw it.
 */
public enum AppState {
    FOREGROUND,
    BACKGROUND
}
