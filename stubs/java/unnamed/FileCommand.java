package unnamed;

/**
 * Stand-in for the chat SDK's received new-message command (not served): the base of the socket
 * commands that carry a new message (MESG, FILE, ADMM), or the ack of one this client sent; the
 * message is built from the JSON payload.
 */
public abstract class FileCommand extends BaseCommand {
    protected FileCommand(CommandType type, String payload, boolean isAckRequired) {
        super(type, payload, isAckRequired);
    }
}
