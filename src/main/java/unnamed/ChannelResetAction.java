package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelResetAction extends Lambda implements Function1 {
    /**
     * Stateless shared instance. Every call emits an empty list with null as the second argument.
     */
    public static final ChannelResetAction instance = new ChannelResetAction();

    @Override
    public Object invoke(Object arg) {
        ResultEmitter emitter = (ResultEmitter) arg;
        Intrinsics.requireNonNullParam(emitter, "it");
        emitter.emit(EmptyList.instance, null);
        return Unit.INSTANCE;
    }

    public ChannelResetAction() {
        super(1);
    }
}
