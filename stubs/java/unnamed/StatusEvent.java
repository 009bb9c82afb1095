package unnamed;

/**
 * Stand-in for the chat SDK's message upsert result, which is not served: a message written to
 * the local cache and how its sending status changed by that write.
 */
public final class StatusEvent {
    /** How an upsert moved a message's sending status. */
    public enum StatusTransition {
        NOTHING,
        NONE_TO_PENDING,
        PENDING_TO_SUCCEEDED,
        PENDING_TO_FAILED,
        FAILED_TO_PENDING,
        FAILED_TO_SUCCEEDED,
        SUCCEEDED_TO_SUCCEEDED
    }

    public final BaseMessage message;
    public final StatusTransition status;

    public StatusEvent(BaseMessage message, StatusTransition status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public String toString() {
        return "StatusEvent(message=" + message + ", status=" + status + ')';
    }
}
