package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's message sync, which is not served: a sync worker starts
 * on a channel; the channel's sync listener has nothing to hear until the run ends, so this only
 * logs.
 */
public final class StartListener extends Lambda implements Function1 {
    public final Object messageSync;

    public StartListener(Object messageSync) {
        super(1);
        this.messageSync = messageSync;
    }

    @Override
    public Object invoke(Object listener) {
        LogHelper.logFormatted("message sync started: " + messageSync);
        return Unit.INSTANCE;
    }
}
