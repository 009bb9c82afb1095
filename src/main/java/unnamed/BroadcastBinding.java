package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastBinding extends Lambda implements Function1 {
    public final BaseChannel event;
    public final User2 callback;

    /**
     * Runs onUserUnmuted with the captured event and user on one handler; any other argument
     * type fails the cast.
     */
    @Override
    public Object invoke(Object value) {
        ChannelEventHandler2 $this$broadcast = (ChannelEventHandler2) value;
        Intrinsics.requireNonNullParam($this$broadcast, "$this$broadcast");
        $this$broadcast.onUserUnmuted(this.event, this.callback);
        return Unit.INSTANCE;
    }

    public BroadcastBinding(BaseChannel event, User2 callback) {
        super(1);
        this.event = event;
        this.callback = callback;
    }
}
