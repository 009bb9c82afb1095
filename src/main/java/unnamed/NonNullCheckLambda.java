package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonNullCheckLambda extends Lambda implements Function1 {
    public static final NonNullCheckLambda INSTANCE = new NonNullCheckLambda();

    public NonNullCheckLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The cast fails for any argument that is not an AlertAction.
        Intrinsics.requireNonNullParam((AlertAction) it, "it");
        // Always returns the same shared value, whatever the argument.
        return Unit.INSTANCE;
    }
}
