package unnamed;

/**
 * The chat SDK's SYEV socket command: a channel event (see {@link ChannelEvent}) parsed from the
 * command's payload. {@code event} and {@code pair} are the same event; ChannelManager hands
 * {@code pair} on when the channel is not cached.
 */
public final class ChannelCommand extends BaseCommand {
    public final SdkClient context;
    /** The parsed channel event; hides BaseCommand.event, which stays null (no raised event). */
    public final ChannelEvent event;
    public final ChannelEvent pair;

    public ChannelCommand(SdkClient context, String payload) {
        super(CommandType.SYEV, payload);
        this.context = context;
        this.event = new ChannelEvent(context, json == null ? new JsonObject2() : json);
        this.pair = this.event;
    }

    @Override
    public String toString() {
        return "ChannelCommand{event=" + event + '}';
    }
}
