package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A single shared one-argument callback that checks its AlertAction argument and has no other
 * effect.
 */
public final class EmptyConsumer extends Lambda implements Function1 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertAction alertAction = (AlertAction) obj;
        Intrinsics.requireNonNullParam(alertAction, "it");
        return Unit.INSTANCE;
    }
}
