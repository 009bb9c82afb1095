package unnamed;

/**
 * Stand-in for the chat SDK's ENTR command as sent (not served): enters the open channel with this
 * url; the server's reply (an ENTR command) carries the channel's participant count.
 */
public final class EnterChannelCommand extends BaseCommand {
    public final String channelUrl;

    public EnterChannelCommand(String channelUrl) {
        super(CommandType.ENTR, null);
        this.channelUrl = channelUrl;
        this.requestId = String.valueOf(System.nanoTime());
    }

    @Override
    public JsonObject2 getJson() {
        JsonObject2 json = new JsonObject2();
        json.addStringProperty("channel_url", channelUrl);
        return json;
    }
}
