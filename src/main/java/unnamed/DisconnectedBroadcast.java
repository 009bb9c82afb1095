/*
 * A shared one-argument function that calls onDisconnected on the listener it gets;
 * ConnectivityBroadcaster hands it to its registry's broadcast after clearing its connected flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisconnectedBroadcast extends Lambda implements Function1 {

    public static final DisconnectedBroadcast INSTANCE = new DisconnectedBroadcast();

    public DisconnectedBroadcast() {
        super(1);
    }

    public void invoke(BroadcastListener it) {
        Intrinsics.requireNonNullParam(it, "$this$broadcast");
        it.onDisconnected();
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to BroadcastListener and returns Unit.
        invoke((BroadcastListener) o);
        return Unit.INSTANCE;
    }
}
