/*
 * Binds one channel into a one-argument function, so a broadcast over handlers can call
 * onChannelUnfrozen on each of them with that channel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Applied to each registered handler to report that this one channel was unfrozen.
 */
public final class BroadcastLambda extends Lambda implements Function1 {
    public final BaseChannel channel;

    public BroadcastLambda(BaseChannel baseChannel) {
        super(1);
        this.channel = baseChannel;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a ChannelEventHandler2 or the cast throws ClassCastException; the
        // result is always Unit.
        ChannelEventHandler2 channelEventHandler2 = (ChannelEventHandler2) obj;
        Intrinsics.requireNonNullParam(channelEventHandler2, "$this$broadcast");
        channelEventHandler2.onChannelUnfrozen(this.channel);
        return Unit.INSTANCE;
    }
}
