package unnamed;

/**
 * Stand-in for the chat SDK's HiddenState (com.sendbird.android.channel), which is not served:
 * each constant carries the value the server sends for it.
 */
public enum HiddenState {
    UNHIDDEN("unhidden"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide");

    private final String value;

    HiddenState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The constant whose value matches, ignoring case; an unknown value gives UNHIDDEN. */
    public static HiddenState fromValue(String value) {
        for (HiddenState item : values()) {
            if (item.value.equalsIgnoreCase(value)) {
                return item;
            }
        }
        return UNHIDDEN;
    }
}
