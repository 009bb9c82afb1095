package unnamed;

/**
 * Stand-in for the chat SDK's PONG command, which is not served: the server's answer to a ping.
 */
public class PongCommand extends BaseCommand {
    public PongCommand(String payload) {
        super(CommandType.PONG, payload);
    }
}
