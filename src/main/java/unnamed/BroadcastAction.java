package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BroadcastAction extends Lambda implements Function1 {
    public final BaseChannel event;

    /**
     * Forwards the captured event to onChannelChanged on the handler passed in; the argument must be
     * a ChannelEventHandler2.
     */
    @Override
    public Object invoke(Object value) {
        ChannelEventHandler2 $this$broadcast = (ChannelEventHandler2) value;
        Intrinsics.requireNonNullParam($this$broadcast, "$this$broadcast");
        $this$broadcast.onChannelChanged(this.event);
        return Unit.INSTANCE;
    }

    public BroadcastAction(BaseChannel event) {
        super(1);
        this.event = event;
    }
}
