package unnamed;

/**
 * Stand-in for the chat SDK's EXIT command as sent (not served): leaves the open channel with this
 * url; the server's reply (an EXIT command) carries the channel's participant count.
 */
public final class ExitChannelCommand extends BaseCommand {
    public final String channelUrl;

    public ExitChannelCommand(String channelUrl) {
        super(CommandType.EXIT, null);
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
