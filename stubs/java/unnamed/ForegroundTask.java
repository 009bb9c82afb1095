package unnamed;

/**
 * Stand-in for a chat SDK class, which is not served. Queued on a ConnectionStateManager's event thread when the app comes to the foreground; the
 * state current when the task runs is told.
 */
public final class ForegroundTask implements Runnable {
    public final int kind;
    public final ConnectionStateManager manager;

    public ForegroundTask(ConnectionStateManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionStateManager manager = this.manager;
        Intrinsics.requireNonNullParam(manager, "this$0");
        manager.state.get().onEnterForeground2(manager);
    }
}
