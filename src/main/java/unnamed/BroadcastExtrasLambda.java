/*
 * Captures a BaseChannel and a map of string extras in a one-argument Kotlin function. When
 * invoked with a ChannelEventHandler2, it passes both to onMetaDataUpdated and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class BroadcastExtrasLambda extends Lambda implements Function1 {

    public final BaseChannel event;
    public final Map<String, String> extras;

    public BroadcastExtrasLambda(BaseChannel event, Map<String, String> extras) {
        super(1);
        this.event = event;
        this.extras = extras;
    }

    @Override
    public Object invoke(Object arg) {
        ChannelEventHandler2 handler = (ChannelEventHandler2)arg;
        Intrinsics.requireNonNullParam(handler, "$this$broadcast");
        // The same captured map reference is handed over on every invocation, so a handler that
        // changes it affects later calls.
        handler.onMetaDataUpdated(this.event, this.extras);
        return Unit.INSTANCE;
    }
}
