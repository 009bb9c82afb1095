/*
 * A shared one-argument function that calls onConnected on the listener it gets;
 * ConnectivityBroadcaster hands it to its registry's broadcast.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectedBroadcast extends Lambda implements Function1 {

    public static final ConnectedBroadcast INSTANCE = new ConnectedBroadcast();

    public ConnectedBroadcast() {
        super(1);
    }

    public void invoke(BroadcastListener it) {
        Intrinsics.requireNonNullParam(it, "$this$broadcast");
        it.onConnected();
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to BroadcastListener and returns Unit.
        invoke((BroadcastListener) o);
        return Unit.INSTANCE;
    }
}
