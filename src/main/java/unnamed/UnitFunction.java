/*
 * A single shared Kotlin function that checks its argument is a non-null AlertAction and returns
 * Unit without acting on it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {

    public static final UnitFunction instance = new UnitFunction();

    public UnitFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        // A non-AlertAction argument throws ClassCastException, while null passes the cast and
        // then fails requireNonNullParam.
        AlertAction action = (AlertAction)arg;
        Intrinsics.requireNonNullParam(action, "it");
        return Unit.INSTANCE;
    }
}
