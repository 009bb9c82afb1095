package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (MEDI), which are not served: a user message updated. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class MediaCommand extends MessageData2 {
    public MediaCommand(String payload) {
        this(payload, false);
    }

    public MediaCommand(String payload, boolean isAckRequired) {
        super(CommandType.MEDI, payload, isAckRequired);
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves isAckRequired at false. */
    public MediaCommand(String payload, boolean isAckRequired, int mask) {
        this(payload, (mask & 2) != 0 ? false : isAckRequired);
    }
}
