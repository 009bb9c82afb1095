package unnamed;

/**
 * Stand-in for the chat SDK's list of known extensions, which is not served: an extension the app
 * registers (SendbirdChat.addExtension) is added to the SDK's user agent only when its key is one
 * of these.
 */
public enum PreferenceKey {
    UIKIT("sb_uikit"),
    SYNCMANAGER("sb_syncmanager"),
    None("");

    public final String key;

    PreferenceKey(String key) {
        this.key = key;
    }
}
