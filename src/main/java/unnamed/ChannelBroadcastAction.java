/*
 * A one-argument function that casts its argument to ChannelEventHandler2 and calls
 * onChannelChanged on it with the channel captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChannelBroadcastAction extends Lambda implements Function1 {
    public final BaseChannel $channel;

    public ChannelBroadcastAction(BaseChannel baseChannel) {
        super(1);
        this.$channel = baseChannel;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelEventHandler2 channelEventHandler2 = (ChannelEventHandler2) obj;
        // A null handler fails here, before onChannelChanged is reached.
        Intrinsics.requireNonNullParam(channelEventHandler2, "$this$broadcast");
        channelEventHandler2.onChannelChanged(this.$channel);
        return Unit.INSTANCE;
    }
}
