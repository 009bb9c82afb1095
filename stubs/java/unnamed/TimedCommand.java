package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (READ), which are not served: the reply to a READ the client sent (it carries the req_id of that request). The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class TimedCommand extends BaseCommand {
    public TimedCommand(String payload) {
        super(CommandType.READ, payload);
    }
}
