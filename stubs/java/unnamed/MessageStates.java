package unnamed;

/**
 * Stands in for the chat UI kit's state codes of a message row (not served): the code of the
 * message's sending status, where 11 (failed) and 12 (canceled) are the states a send ends in
 * without reaching the channel.
 */
public final class MessageStates {
    public static final int NONE = 8;
    public static final int PENDING = 9;
    public static final int SCHEDULED = 10;
    public static final int FAILED = 11;
    public static final int CANCELED = 12;
    public static final int SUCCEEDED = 13;

    private MessageStates() {
    }

    public static int stateOf(BaseMessage message) {
        switch (message.getSendingStatus()) {
            case PENDING:
                return PENDING;
            case SCHEDULED:
                return SCHEDULED;
            case FAILED:
                return FAILED;
            case CANCELED:
                return CANCELED;
            case SUCCEEDED:
                return SUCCEEDED;
            default:
                return NONE;
        }
    }
}
