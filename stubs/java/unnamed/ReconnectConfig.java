package unnamed;

/**
 * Stand-in for the chat SDK's reconnect settings, which are not served: the wait before the
 * n-th attempt is min(maxDelay, baseDelay + n * increment) seconds (none before the first), and
 * maxAttempts attempts are made (-1: no limit). The LOGI reply and the saved connection config
 * carry them as the "reconnect" object.
 */
public final class ReconnectConfig {
    public float baseDelay = 3.0F;
    public float increment = 3.0F;
    public float maxDelay = 20.0F;
    public int maxAttempts = 5;

    public ReconnectConfig() {
    }

    public ReconnectConfig(JsonObject2 json) {
        if (json.has("interval")) {
            baseDelay = json.get("interval").getAsFloat();
        }
        if (json.has("multiplier")) {
            increment = json.get("multiplier").getAsFloat();
        }
        if (json.has("max_interval")) {
            maxDelay = json.get("max_interval").getAsFloat();
        }
        if (json.has("retry_cnt")) {
            maxAttempts = json.get("retry_cnt").getAsInt();
        }
    }

    public JsonObject2 toJson() {
        JsonObject2 json = new JsonObject2();
        json.addProperty("interval", baseDelay);
        json.addProperty("multiplier", increment);
        json.addProperty("max_interval", maxDelay);
        json.addProperty("retry_cnt", maxAttempts);
        return json;
    }
}
