/*
 * Stateless function object for a listener broadcast: every ConnectionListener it is applied to
 * receives onConnectionFailed(), and the call returns Kotlin's Unit value once that listener has
 * been notified.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class BroadcastConnectionFailedAction extends Lambda implements Function1 {

    /**
     * Reused for each broadcast because the object holds no fields.
     */
    public static final BroadcastConnectionFailedAction instance = new BroadcastConnectionFailedAction();

    @Override
    public Object invoke(Object p1) {

        ConnectionListener it = (ConnectionListener) p1;
        Intrinsics.requireNonNullParam(it, "$this$broadcast");
        it.onConnectionFailed();
        return Unit.INSTANCE;
    }

    public BroadcastConnectionFailedAction() {
        super(1);
    }

}
