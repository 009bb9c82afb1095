package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (MRCT), which are not served: a reaction added to or removed from a message. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class ChannelFeed extends BaseCommand {
    /** The reaction change read from the payload; hides BaseCommand.event (no raised event). */
    public final ReactionEvent event;

    public ChannelFeed(String payload) {
        super(CommandType.MRCT, payload);
        this.event = new ReactionEvent(json == null ? new JsonObject2() : json);
    }
}
