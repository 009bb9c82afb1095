package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (MCNT), which are not served: the member and participant counts of channels that changed. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class ChannelListResponse extends BaseCommand {
    public ChannelListResponse(String payload) {
        super(CommandType.MCNT, payload);
    }
}
