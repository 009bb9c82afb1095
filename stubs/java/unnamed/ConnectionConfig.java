package unnamed;

/**
 * Stand-in for the chat SDK's connection configuration, which is not served: the timings and
 * limits the LOGI reply gives (kept in milliseconds) and the reconnect settings. It is saved in the
 * preferences as KEY_CONNECTION_CONFIG and read back from that JSON (seconds there).
 */
public final class ConnectionConfig {
    public long pingInterval = 15000L;
    public long pongTimeout = 5000L;
    public long loginTs;
    public int maxUnreadCountOnSuperGroup = 100;
    /** How long the connection is kept after the app went to the background. */
    public long bcDuration = 500L;
    public ReconnectConfig reconnectConfig = new ReconnectConfig();
    public int concurrentCallLimit = 8;
    public long backOffDelay = 500L;

    public ConnectionConfig() {
    }

    public ConnectionConfig(JsonObject2 json) {
        fromJson(json);
    }

    /** Reads the values present in json (seconds), keeping the defaults of those absent. */
    public void fromJson(JsonElement2 element) {
        if (!(element instanceof JsonObject2)) {
            return;
        }
        JsonObject2 json = (JsonObject2) element;
        if (json.has("ping_interval")) {
            pingInterval = json.get("ping_interval").getAsLong() * 1000L;
        }
        if (json.has("pong_timeout")) {
            pongTimeout = json.get("pong_timeout").getAsLong() * 1000L;
        }
        if (json.has("login_ts")) {
            loginTs = json.get("login_ts").getAsLong();
        }
        if (json.has("max_unread_cnt_on_super_group")) {
            maxUnreadCountOnSuperGroup = json.get("max_unread_cnt_on_super_group").getAsInt();
        }
        if (json.has("bc_duration")) {
            long seconds = json.get("bc_duration").getAsLong();
            // 0 keeps the short grace of 500 ms; a negative value means the connection is kept.
            bcDuration = seconds == 0L ? 500L : (seconds > 0L ? seconds * 1000L : seconds);
        }
        if (json.has("reconnect") && json.get("reconnect") instanceof JsonObject2) {
            reconnectConfig = new ReconnectConfig((JsonObject2) json.get("reconnect"));
        }
        if (json.has("concurrent_call_limit")) {
            concurrentCallLimit = json.get("concurrent_call_limit").getAsInt();
        }
        if (json.has("back_off_delay")) {
            backOffDelay = (long) (json.get("back_off_delay").getAsFloat() * 1000L);
        }
    }
}
