package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (PEDI), which are not served: a poll updated. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class PollCommand extends BaseCommand {
    public PollCommand(String payload) {
        super(CommandType.PEDI, payload);
    }
}
