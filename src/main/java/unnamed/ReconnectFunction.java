/*
 * Binds a ConnectionStateManager into a no-argument Kotlin function whose call queues a reconnect
 * on that manager's executor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReconnectFunction extends ReceiverFunctionReference implements Function0 {
    public ReconnectFunction(Object obj) {
        super(0, obj, ConnectionStateManager.class, "reconnectIfDisconnected", "reconnectIfDisconnected()V", 0);
    }

    @Override
    public Object invoke() {
        ConnectionStateManager manager = (ConnectionStateManager) this.receiver;
        Object state = manager.state.get();
        // Only a manager in DisconnectedState gets a ConnectionTask of kind 2; in any other state
        // the call does nothing.
        if (state instanceof DisconnectedState) {
            java.util.concurrent.ExecutorService eventExecutor = manager.eventExecutor;
            int tm = 2;
            eventExecutor.execute(new ConnectionTask(manager, tm));
        }
        return Unit.INSTANCE;
    }
}
