package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (VOTE), which are not served: a vote cast in a poll. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class VoteCommand extends BaseCommand {
    public VoteCommand(String payload) {
        super(CommandType.VOTE, payload);
    }
}
