/*
 * Per-listener action used when broadcasting a channel change: applied to each
 * ChannelEventListener2, it calls onChannelUpdated with the channel captured at construction and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GroupChannelBroadcaster extends Lambda implements Function1 {

    public final GroupChannel channel;

    public GroupChannelBroadcaster(GroupChannel groupChannel) {
        super(1);
        this.channel = groupChannel;
    }

    @Override
    public Object invoke(Object receiver) {
        ChannelEventListener2 broadcastGroupChannel = (ChannelEventListener2) receiver;
        Intrinsics.requireNonNullParam(broadcastGroupChannel, "$this$broadcastGroupChannel");
        broadcastGroupChannel.onChannelUpdated(channel);
        return Unit.INSTANCE;
    }
}
