package unnamed;

/**
 * Stand-in for the chat SDK's unread-count preference of a group channel (CountPreference, not
 * served): which unread counts the current user keeps for the channel ("count_preference"). Not
 * the push trigger option nested in GroupChannel.
 */
public enum PushTriggerOption {
    ALL("all"),
    UNREAD_MESSAGE_COUNT_ONLY("unread_message_count_only"),
    UNREAD_MENTION_COUNT_ONLY("unread_mention_count_only"),
    OFF("off");

    private final String value;

    PushTriggerOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The preference the server names, ALL when unknown. */
    public static PushTriggerOption fromValue(String value) {
        for (PushTriggerOption option : values()) {
            if (option.value.equalsIgnoreCase(value)) {
                return option;
            }
        }
        return ALL;
    }
}
