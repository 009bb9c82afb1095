/*
 * Wraps a fixed pair of values in a one-argument Kotlin function that, when applied to a Receiver,
 * passes both values to its onReceive and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelAddHandler extends Lambda implements Function1 {
    public final User2 channelRef;
    public final ApiException userRef;

    @Override
    public Object invoke(Object object) {
        Receiver receiver = (Receiver) object;
        Intrinsics.requireNonNullParam(receiver, "it");
        receiver.onReceive(this.channelRef, this.userRef);
        return Unit.INSTANCE;
    }

    public ChannelAddHandler(User2 user, ApiException payload) {
        // The value 1 passed to super declares the lambda's arity of one argument.
        super(1);
        this.channelRef = user;
        this.userRef = payload;
    }
}
