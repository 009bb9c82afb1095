package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (EXPR), which are not served: the server's notice that the session expires. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class ExprCommand extends BaseCommand {
    public ExprCommand(String payload) {
        super(CommandType.EXPR, payload);
    }
}
