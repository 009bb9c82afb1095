package unnamed;

/**
 * Stand-in for a chat SDK class, which is not served. A ConnectionStateManager event queued on its event thread, chosen by kind: 0 the app went to the
 * background, 1 the web socket opened, 2 a reconnect asked for while disconnected. Each is handed
 * to the state current when the task runs.
 */
public final class ConnectionTask implements Runnable {
    public final int kind;
    public final ConnectionStateManager manager;

    public ConnectionTask(ConnectionStateManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ConnectionStateManager manager = this.manager;
        Intrinsics.requireNonNullParam(manager, "this$0");
        switch (this.kind) {
            case 0:
                manager.state.get().onEnterBackground2(manager);
                return;
            case 1:
                manager.state.get().onWebSocketOpened2(manager);
                return;
            default:
                manager.state.get().reconnect2(manager, true);
                return;
        }
    }
}
