/*
 * Runnable that forwards a connection event to the ConnectionStateManager's current state object,
 * passing the manager itself. The kind picks the event: 0 network disconnected, 1 network
 * connected, anything else a state timeout.
 */
package unnamed;

public final class PresenterTask implements Runnable {
    public final int kind;
    public final ConnectionStateManager owner;

    public PresenterTask(ConnectionStateManager connectionStateManager, int i) {
        this.kind = i;
        this.owner = connectionStateManager;
    }

    @Override
    public final void run() {
        // The state is read when the task runs, so whichever state is current then handles the
        // event.
        switch (this.kind) {
            case 0: {
                ConnectionStateManager manager = this.owner;
                manager.state.get().onNetworkDisconnected2(manager);
                return;
            }
            case 1: {
                ConnectionStateManager manager = this.owner;
                manager.state.get().onNetworkConnected2(manager);
                return;
            }
            default: {
                ConnectionStateManager manager = this.owner;
                manager.state.get().onStateTimedOut2(manager);
                return;
            }
        }
    }
}
