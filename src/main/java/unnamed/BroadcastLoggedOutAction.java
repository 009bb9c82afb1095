/*
 * Stateless function object handed to a listener broadcast: each ConnectionListener it receives
 * gets onLoggedOut() called, after which Kotlin's Unit value is returned to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BroadcastLoggedOutAction extends Lambda implements Function1 {

    /**
     * Only one instance is needed because the action keeps no state.
     */
    public static final BroadcastLoggedOutAction instance = new BroadcastLoggedOutAction();

    @Override
    public Object invoke(Object p1) {

        ConnectionListener it = (ConnectionListener) p1;

        Intrinsics.requireNonNullParam(it, "$this$broadcast");
        it.onLoggedOut();
        return Unit.INSTANCE;
    }

    public BroadcastLoggedOutAction() {
        super(1);
    }

}
