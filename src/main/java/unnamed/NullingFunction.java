/*
 * Kotlin one-argument function that completes a ResultCallback with null and returns Unit; any
 * other argument type fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NullingFunction extends ArityFunction implements Function1 {
    public static final NullingFunction INSTANCE = new NullingFunction();

    public NullingFunction() {
        super(1);
    }

    public Object invoke(Object obj) {
        ResultCallback it = (ResultCallback) obj;
        it.onResult(null);
        return Unit.INSTANCE;
    }
}
