package unnamed;

/**
 * Stand-in for the chat SDK's statistics type, which is not served: the kind of a stat event,
 * sent as "stat_type" with each stat (BaseEvent.toJsonObject).
 */
public enum StatType {
    WS_CONNECT("ws:connect"),
    API_RESULT("api:result");

    private final String value;

    StatType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
