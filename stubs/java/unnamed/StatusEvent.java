package unnamed;

/**
 * Stand-in for the chat SDK's message upsert result, which is not served: a message written to
 * the local cache and how its sending status changed by that write.
 */
public final class StatusEvent {
    /** How an upsert moved a message's sending status. */
    public enum StatusTransition {
        NOTHING,
        PENDING_CREATED,
        PENDING_TO_SUCCEEDED,
        PENDING_TO_FAILED,
        FAILED_TO_PENDING,
        FAILED_TO_SUCCEEDED,
        TRANSLATED
    }

    public final BaseMessage message;
    public final StatusTransition status;
    /** The cached copy the write replaced (e.g. the pending copy of a message now sent); null if none. */
    public final BaseMessage previousMessage;

    public StatusEvent(BaseMessage message, StatusTransition status) {
        this(message, null, status);
    }

    public StatusEvent(BaseMessage message, BaseMessage previousMessage, StatusTransition status) {
        this.message = message;
        this.previousMessage = previousMessage;
        this.status = status;
    }

    @Override
    public String toString() {
        return "StatusEvent(message=" + message + ", status=" + status + ')';
    }
}
