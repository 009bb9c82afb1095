package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BroadcastGroupChannelAction extends Lambda implements Function1 {

    public final BaseChannel groupChannel;
    public final Member action;

    public BroadcastGroupChannelAction(BaseChannel baseChannel, Member member) {
        super(1);
        this.groupChannel = baseChannel;
        this.action = member;
    }

    /**
     * Casts groupChannel to GroupChannel and passes action to the listener's onUserJoined.
     */
    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a ChannelEventListener2.
        ChannelEventListener2 p1 = (ChannelEventListener2) o;
        p1.onUserJoined((GroupChannel) this.groupChannel, this.action);
        return Unit.INSTANCE;
    }
}
