/*
 * A shared one-argument function that passes its AlertAction to a null check and does nothing
 * else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreArgLambda extends Lambda implements Function1 {
    public static final IgnoreArgLambda INSTANCE = new IgnoreArgLambda();

    public IgnoreArgLambda() {
        super(1);
    }

    public final void invoke(AlertAction it) {
        Intrinsics.requireNonNullParam(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts its argument to AlertAction and returns Unit.
        invoke((AlertAction) p1);
        return Unit.INSTANCE;
    }
}
