package unnamed;

/**
 * Stand-in for a chat SDK class, which is not served. A ConnectionStateManager event queued on its event thread, chosen by kind: 2 the session was
 * refreshed, 3 the web socket closed. Each is handed to the state current when the task runs.
 */
public final class ConnectionTask2 implements Runnable {
    public final int kind;
    public final ConnectionStateManager manager;

    public ConnectionTask2(ConnectionStateManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionStateManager manager = this.manager;
        Intrinsics.requireNonNullParam(manager, "this$0");
        switch (this.kind) {
            case 2:
                manager.state.get().onSessionRefreshed2(manager);
                return;
            default:
                manager.state.get().onWebSocketClosed2(manager);
                return;
        }
    }
}
