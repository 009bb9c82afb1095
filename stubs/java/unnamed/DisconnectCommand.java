package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the connection was lost, with the error that lost it (null when none).
 */
public final class DisconnectCommand extends LogiEvent {
    public final ApiException cause;

    public DisconnectCommand(ApiException cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "DisconnectCommand{cause=" + cause + "}";
    }
}
