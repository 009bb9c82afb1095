/*
 * Stateless function object passed to a listener broadcast: each ConnectionListener it is applied
 * to gets onConnected() called, and the Kotlin Unit value is returned to the broadcaster.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BroadcastConnectedAction extends Lambda implements Function1 {

    /**
     * One shared instance is enough because the action keeps no state.
     */
    public static final BroadcastConnectedAction instance = new BroadcastConnectedAction();

    @Override
    public Object invoke(Object p1) {
        ConnectionListener it = (ConnectionListener) p1;

        Intrinsics.requireNonNullParam(it, "$this$broadcast");
        it.onConnected();
        return Unit.INSTANCE;
    }

    public BroadcastConnectedAction() {
        super(1);
    }

}
