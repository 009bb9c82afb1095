package unnamed;

/**
 * Stand-in for the chat SDK's MACK command (not served): tells the server that a received message
 * reached this device (the delivery receipt of a group channel message).
 */
public final class MessageDelivery extends BaseCommand {
    public final String channelUrl;
    public final long messageId;

    public MessageDelivery(String channelUrl, long messageId) {
        super(CommandType.MACK, null);
        this.channelUrl = channelUrl;
        this.messageId = messageId;
    }

    /** Kotlin's defaults constructor; no parameter has a default, so mask changes nothing. */
    public MessageDelivery(String channelUrl, long messageId, int mask) {
        this(channelUrl, messageId);
    }

    @Override
    public JsonObject2 getJson() {
        JsonObject2 json = new JsonObject2();
        json.addStringProperty("channel_url", channelUrl);
        json.addNumberProperty("msg_id", messageId);
        return json;
    }
}
