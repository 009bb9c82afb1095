package unnamed;

public final class LogiEventHolder extends Event
{
    public final LoginResponse2.LoginSuccess event;

    public LogiEventHolder(final LoginResponse2.LoginSuccess event) {
        super(null);
        // A null event is rejected here, so event is never null.
        Intrinsics.requireNonNullParam(event, "logiEvent");
        this.event = event;
    }
}
