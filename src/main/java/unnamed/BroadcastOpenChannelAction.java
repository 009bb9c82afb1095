/*
 * A one-argument Kotlin function object: it reports the captured channel to the given
 * ChannelEventListener as a one-element list of open channels.
 */
package unnamed;

import kotlin.Unit;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BroadcastOpenChannelAction
    extends Lambda
    implements Function1 {
    public final BaseChannel channel;

    public BroadcastOpenChannelAction(BaseChannel channel) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object o) {
        ChannelEventListener listener = (ChannelEventListener) o;
        listener.onOpenChannelsLoaded(
                Collections.singletonList((OpenChannel) channel));
        return Unit.INSTANCE;
    }
}
