/*
 * A one-argument Kotlin function that ignores its argument and returns Unit. It holds no state, so
 * the single INSTANCE can be shared.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function1 {

    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
