/*
 * LogiEvent that wraps a login success result and rejects a null one at construction.
 */
package unnamed;

public final class LogiEventHolder extends LogiEvent
{
    public final LoginResponse2.LoginSuccess event;

    public LogiEventHolder(final LoginResponse2.LoginSuccess event) {
        Intrinsics.requireNonNullParam(event, "logiEvent");
        this.event = event;
    }
}
