package unnamed;

public final class BroadcastBinding extends ov0 implements y40 {
    public final BaseChannel event;
    public final User2 callback;

    /**
     * Runs handleChannelUser with the captured event and user on one handler; any other argument
     * type fails the cast.
     */
    @Override
    public Object invoke(Object value) {
        ChannelEventHandler2 $this$broadcast = (ChannelEventHandler2) value;
        FBQNLMHOPA.RQQWABHRHG($this$broadcast, "$this$broadcast");
        $this$broadcast.handleChannelUser(this.event, this.callback);
        return wh3.CVQETDZLKC;
    }

    public BroadcastBinding(BaseChannel event, User2 callback) {
        super(1);
        this.event = event;
        this.callback = callback;
    }
}
