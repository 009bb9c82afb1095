package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (MESG), which are not served: a user message received, or the ack of one this client sent. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class MessageCommand extends FileCommand {
    public MessageCommand(String payload) {
        this(payload, false);
    }

    public MessageCommand(String payload, boolean isAckRequired) {
        super(CommandType.MESG, payload, isAckRequired);
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves isAckRequired at false. */
    public MessageCommand(String payload, boolean isAckRequired, int mask) {
        this(payload, (mask & 2) != 0 ? false : isAckRequired);
    }
}
