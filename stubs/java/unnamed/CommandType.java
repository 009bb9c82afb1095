package unnamed;

/**
 * Stand-in for the chat SDK's CommandType, which is not served: the four-letter code that starts
 * every socket command.
 */
public enum CommandType {
    LOGI, READ, SYEV, DLVR, EXPR, MESG, FILE, BRDM, ADMM, MEDI, FEDI, AEDI, MRCT, DELM, MTHD, EROR,
    USEV, ENTR, EXIT, MCNT, PEDI, VOTE, PING, PONG, TPST, TPEN, MACK, NONE;

    /** Commands of these types carry a req_id the server echoes back in its reply. */
    public boolean isAckRequired() {
        switch (this) {
            case MESG:
            case FILE:
            case ENTR:
            case EXIT:
            case READ:
            case MEDI:
            case FEDI:
            case VOTE:
                return true;
            default:
                return false;
        }
    }

    /** The type named by the first four characters of a raw command, NONE if unknown. */
    public static CommandType from(String command) {
        if (command == null || command.length() < 4) {
            return NONE;
        }
        String prefix = command.substring(0, 4);
        for (CommandType type : values()) {
            if (type.name().equals(prefix)) {
                return type;
            }
        }
        return NONE;
    }
}
