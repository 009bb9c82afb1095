package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (ADMM), which are not served: an admin message received. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class AdminCommand extends FileCommand {
    public AdminCommand(String payload) {
        super(CommandType.ADMM, payload, false);
    }
}
