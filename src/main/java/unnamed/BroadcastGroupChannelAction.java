package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BroadcastGroupChannelAction extends Lambda implements Function1 {

    public final BaseChannel groupChannel;
    public final a71 action;

    public BroadcastGroupChannelAction(BaseChannel baseChannel, a71 member) {
        super(1);
        this.groupChannel = baseChannel;
        this.action = member;
    }

    /**
     * Casts groupChannel to GroupChannel and passes action to the listener's onUserJoined.
     */
    @Override
    public Object invoke(Object o) {
        // Throws ClassCastException if the argument is not a ReadStateListener.
        ReadStateListener p1 = (ReadStateListener) o;
        p1.onUserJoined((GroupChannel) this.groupChannel, this.action);
        return Unit.INSTANCE;
    }
}
