package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (ENTR), which are not served: the reply to entering an open channel. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class ChannelEnterEvent extends BaseCommand {
    public ChannelEnterEvent(String payload) {
        super(CommandType.ENTR, payload);
    }
}
