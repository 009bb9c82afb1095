package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (FEDI), which are not served: a file message updated. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class FederatedCommand extends MessageData2 {
    public FederatedCommand(String payload) {
        this(payload, false);
    }

    public FederatedCommand(String payload, boolean isAckRequired) {
        super(CommandType.FEDI, payload, isAckRequired);
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves isAckRequired at false. */
    public FederatedCommand(String payload, boolean isAckRequired, int mask) {
        this(payload, (mask & 2) != 0 ? false : isAckRequired);
    }
}
