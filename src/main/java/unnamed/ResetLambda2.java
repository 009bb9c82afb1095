/*
 * Singleton one-argument function that takes a CompletionHandler, rejects null, calls its onResult
 * with null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLambda2 extends Lambda implements Function1 {
    /**
     * It holds no state, so this one shared instance serves every caller.
     */
    public static final ResetLambda2 INSTANCE = new ResetLambda2();

    public ResetLambda2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CompletionHandler completionHandler = (CompletionHandler) obj;
        Intrinsics.requireNonNullParam(completionHandler, "it");
        completionHandler.onResult(null);
        return Unit.INSTANCE;
    }
}
