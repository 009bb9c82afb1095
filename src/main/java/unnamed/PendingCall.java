package unnamed;

/**
 * A call queued to run later on its handler (DispatchRunnable3 kind 3): the handler gets the
 * argument and the extra value the call was queued with.
 */
public final class PendingCall {
    /** Handles a queued call's argument and extra value. */
    public interface Handler {
        void dispatch(Object argument, Object extra);
    }

    public final Handler handler;
    public final Object argument;
    public final Object extra;

    public PendingCall(Handler handler, Object argument, Object extra) {
        this.handler = handler;
        this.argument = argument;
        this.extra = extra;
    }
}
