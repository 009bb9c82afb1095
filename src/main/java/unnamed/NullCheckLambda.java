/*
 * Kotlin one-argument function, shared through INSTANCE, that ignores its argument and always
 * returns Unit; super(1) declares that arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NullCheckLambda extends Lambda implements Function1 {
    public static final NullCheckLambda INSTANCE = new NullCheckLambda();

    @Override
    public Object invoke(Object action) {
        return Unit.INSTANCE;
    }

    public NullCheckLambda() {
        super(1);
    }
}
