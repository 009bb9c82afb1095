/*
 * Shared stateless single-argument Kotlin function, reachable through INSTANCE, that requires a
 * non-null AlertAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda3 extends Lambda implements Function1 {
    public static final UnitLambda3 INSTANCE = new UnitLambda3();

    public UnitLambda3() {
        super(1);
    }

    // Accepts an action and ignores it.
    @Override
    public Object invoke(Object value) {
        Intrinsics.requireNonNullParam((AlertAction) value, "it");
        return Unit.INSTANCE;
    }
}
