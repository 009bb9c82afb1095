/*
 * Shared one-argument callback that only checks its AlertAction argument is not null and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IgnoreLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IgnoreLambda INSTANCE = new IgnoreLambda();

    @Override
    public Object invoke(Object obj) {
        Intrinsics.requireNonNullParam((AlertAction) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreLambda() {
        super(1);
    }
}
