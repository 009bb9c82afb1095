package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (AEDI), which are not served: an admin message updated. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class AdminEventCommand extends MessageData2 {
    public AdminEventCommand(String payload) {
        this(payload, false);
    }

    public AdminEventCommand(String payload, boolean isAckRequired) {
        super(CommandType.AEDI, payload, isAckRequired);
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves isAckRequired at false. */
    public AdminEventCommand(String payload, boolean isAckRequired, int mask) {
        this(payload, (mask & 2) != 0 ? false : isAckRequired);
    }
}
