package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's message sync, which is not served: a sync worker ended
 * on a channel; the channel's sync listener hears that it completed, or the exception it failed
 * with.
 */
public final class FinishListener extends Lambda implements Function1 {
    public final Object messageSync;
    public final ErrorHolder failure;

    public FinishListener(Object messageSync, ErrorHolder failure) {
        super(1);
        this.messageSync = messageSync;
        this.failure = failure;
    }

    @Override
    public Object invoke(Object listener) {
        ChannelSyncManager.ChannelListener it = (ChannelSyncManager.ChannelListener) listener;
        GroupChannel channel = ((MessageSync) messageSync).channel;
        Object error = failure.value;
        if (error instanceof Exception) {
            it.onFailure(channel, (Exception) error);
        } else {
            it.onComplete(channel);
        }
        return Unit.INSTANCE;
    }
}
