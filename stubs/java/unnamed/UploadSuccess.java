package unnamed;

/**
 * Stand-in for one of the chat SDK's socket commands (FILE), which are not served: a file message received, or the ack of one this client sent. The
 * fields are read from the JSON payload (BaseCommand.json) by whoever handles the command.
 */
public final class UploadSuccess extends FileCommand {
    public UploadSuccess(String payload) {
        this(payload, false);
    }

    public UploadSuccess(String payload, boolean isAckRequired) {
        super(CommandType.FILE, payload, isAckRequired);
    }

    /** Kotlin's defaults constructor: bit 2 of mask leaves isAckRequired at false. */
    public UploadSuccess(String payload, boolean isAckRequired, int mask) {
        this(payload, (mask & 2) != 0 ? false : isAckRequired);
    }
}
