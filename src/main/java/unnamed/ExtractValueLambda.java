/*
 * A shared one-argument function that casts its argument to User2 and returns its value field; any
 * other argument type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExtractValueLambda extends Lambda implements Function1 {

    public static final ExtractValueLambda INSTANCE;

    @Override
    public Object invoke(Object arg) {
        User2 it = (User2)arg;
        Intrinsics.requireNonNullParam(it, "it");
        return it.value;
    }

    public ExtractValueLambda() {
        super(1);
    }

    static {
        INSTANCE = new ExtractValueLambda();
    }
}
