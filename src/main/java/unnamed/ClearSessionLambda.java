/*
 * Kotlin one-argument function object, shared as INSTANCE, that casts its argument to a
 * CompletionHandler, calls onResult with null and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearSessionLambda extends Lambda implements Function1 {
    public static final ClearSessionLambda INSTANCE = new ClearSessionLambda();

    public ClearSessionLambda() {
        // super(1) records an arity of one for Kotlin's Lambda base class.
        super(1);
    }

    /**
     * Completes the callback with no error and rejects a null argument.
     */
    @Override
    public final Object invoke(Object obj) {
        CompletionHandler completionHandler = (CompletionHandler) obj;
        Intrinsics.requireNonNullParam(completionHandler, "it");
        completionHandler.onResult(null);
        return Unit.INSTANCE;
    }
}
