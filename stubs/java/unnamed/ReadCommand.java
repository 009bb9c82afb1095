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
}
