/*
 * Wraps a BaseChannel in a one-argument Kotlin function that calls onChannelFrozen with that
 * channel on the ChannelEventHandler2 it is invoked with, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastEventLambda extends Lambda implements Function1 {

    public final BaseChannel event;

    public BroadcastEventLambda(BaseChannel event) {
        super(1);
        this.event = event;
    }

    @Override
    public Object invoke(Object arg) {
        // Any other argument type throws ClassCastException here, while null passes the cast and
        // fails on the next line.
        ChannelEventHandler2 handler = (ChannelEventHandler2)arg;
        Intrinsics.requireNonNullParam(handler, "$this$broadcast");
        handler.onChannelFrozen(this.event);
        return Unit.INSTANCE;
    }
}
