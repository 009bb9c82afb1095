package unnamed;

/**
 * Stand-in for one of the chat SDK's internal commands, which are not served: the connection was made: the LOGI reply that made it.
 */
public final class LogiEventState extends LogiEvent {
    public final LoginResponse2.LoginSuccess event;

    public LogiEventState(LoginResponse2.LoginSuccess event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "LogiEventState{event=" + event + "}";
    }
}
