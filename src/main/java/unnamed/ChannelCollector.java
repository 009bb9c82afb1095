package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChannelCollector<T> implements j00<T> {
    public final zt2<T> channel;

    public ChannelCollector(zt2<? super T> channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
        this.channel = (zt2<T>) channel;
    }

    @Override
    public Object QNUUXUTMKF(T t, Continuation<? super Unit> continuation) {
        Object send = channel.BNHKFRVUHM(t, continuation);
        // The suspension marker is passed through unchanged; any other send result becomes
        // Unit.INSTANCE.
        return send == za.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
