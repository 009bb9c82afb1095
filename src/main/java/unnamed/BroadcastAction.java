package unnamed;

public final class BroadcastAction extends ov0 implements y40 {
    public final BaseChannel event;

    /**
     * Forwards the captured event to handleChannel on the handler passed in; the argument must be
     * a ChannelEventHandler2.
     */
    @Override
    public Object invoke(Object value) {
        ChannelEventHandler2 $this$broadcast = (ChannelEventHandler2) value;
        FBQNLMHOPA.RQQWABHRHG($this$broadcast, "$this$broadcast");
        $this$broadcast.handleChannel(this.event);
        return wh3.CVQETDZLKC;
    }

    public BroadcastAction(BaseChannel event) {
        super(1);
        this.event = event;
    }
}
