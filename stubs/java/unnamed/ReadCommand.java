package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (READ), which are not served: a READ event: another member read a channel up to a time. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class ReadCommand extends BaseCommand {
    public final SdkClient context;

    public ReadCommand(SdkClient context, String payload) {
        super(CommandType.READ, payload);
        this.context = context;
    }

    /**
     * Who read the channel and up to when: "user" (the reader), "ts", "channel_url",
     * "channel_type"; null when the payload has no reader.
     */
    public ReadStatus getReadStatus() {
        JsonObject2 user = json == null ? null : SdkJson.object(json, "user");
        if (user == null) {
            return null;
        }
        return new ReadStatus(new User2(context, user), SdkJson.longValue(json, "ts", 0L),
                SdkJson.string(json, "channel_url", ""), SdkJson.string(json, "channel_type", "group"));
    }
}
