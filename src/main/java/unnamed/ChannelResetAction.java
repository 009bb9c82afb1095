/*
 * Shared one-argument function, held once in instance, that reports an empty result list with a
 * null second argument to the FlowCollector2 it is applied to, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelResetAction extends Lambda implements Function1 {
    public static final ChannelResetAction instance = new ChannelResetAction();

    @Override
    public Object invoke(Object arg) {
        FlowCollector2 emitter = (FlowCollector2) arg;
        Intrinsics.requireNonNullParam(emitter, "it");
        emitter.onResult(java.util.Collections.emptyList(), null);
        return Unit.INSTANCE;
    }

    public ChannelResetAction() {
        super(1);
    }
}
