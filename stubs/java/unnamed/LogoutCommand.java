package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the user was logged out, with why.
 */
public final class LogoutCommand extends LogiEvent {
    public final CloseCode reason;

    public LogoutCommand(CloseCode reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "LogoutCommand{reason=" + reason + "}";
    }
}
