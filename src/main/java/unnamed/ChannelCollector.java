package unnamed;

public final class ChannelCollector<T> implements j00<T> {
    public final zt2<T> channel;

    public ChannelCollector(zt2<? super T> channel) {
        FBQNLMHOPA.RQQWABHRHG(channel, "channel");
        this.channel = (zt2<T>) channel;
    }

    @Override
    public Object QNUUXUTMKF(T t, fa<? super wh3> continuation) {
        Object send = channel.BNHKFRVUHM(t, continuation);
        // The suspension marker is passed through unchanged; any other send result becomes
        // wh3.CVQETDZLKC.
        return send == za.COROUTINE_SUSPENDED ? send : wh3.CVQETDZLKC;
    }
}
