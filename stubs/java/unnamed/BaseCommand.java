package unnamed;

/**
 * Stand-in for the chat SDK's socket command (com.sendbird.android.internal.network.commands), which
 * is not served: a four-letter type and a JSON payload, with the req_id that pairs a request with its
 * ack. Received commands parse their payload into json; commands built to send override getJson.
 */
public abstract class BaseCommand implements Sendable {
    public final CommandType commandType;
    public final String payload;
    public final JsonObject2 json;
    public String requestId;
    public final boolean isAckable;
    /** Raised to the SDK's event listeners once the command is parsed; null when there is none. */
    public CommandEvent event;

    public BaseCommand(CommandType type, String payload, boolean isAckRequired) {
        this.commandType = type;
        this.payload = payload;
        this.json = parse(payload);
        this.isAckable = isAckRequired;
        String reqId = null;
        if (json != null && json.has("req_id")) {
            try {
                reqId = json.get("req_id").getAsString();
            } catch (RuntimeException e) {
                reqId = null;
            }
        }
        this.requestId = reqId;
    }

    public BaseCommand(CommandType type, String payload) {
        this(type, payload, false);
    }

    /** Kotlin's defaults constructor: bit 4 of mask leaves isAckRequired at false. */
    public BaseCommand(CommandType type, String payload, boolean isAckRequired, int mask) {
        this(type, payload, (mask & 4) != 0 ? false : isAckRequired);
    }

    /** Kotlin's defaults constructor for a command built to send, with no ack required. */
    public BaseCommand(CommandType type, String payload, int mask) {
        this(type, payload, false);
    }

    private static JsonObject2 parse(String payload) {
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        try {
            JsonElement2 element = JsonParser.parseString(payload);
            return element instanceof JsonObject2 ? (JsonObject2) element : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public CommandType getType() {
        return commandType;
    }

    /** Where a command the socket could not take is sent instead; null when it has no fallback. */
    public AccessInfo getFallback() {
        return null;
    }

    public JsonObject2 getJson() {
        return json;
    }

    /** The text sent over the socket: the type followed by the JSON payload. */
    public String encode() {
        JsonObject2 body = getJson();
        if (body == null) {
            body = new JsonObject2();
        }
        if (requestId != null && !body.has("req_id")) {
            body.addStringProperty("req_id", requestId);
        }
        return commandType.name() + body + "\n";
    }

    @Override
    public String toString() {
        return "Command{type=" + commandType + ", requestId=" + requestId + ", payload=" + payload + '}';
    }
}
