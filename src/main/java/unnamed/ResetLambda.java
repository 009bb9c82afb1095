/*
 * Stateless function that completes whatever CompletionHandler it receives by calling onResult
 * with null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetLambda extends Lambda implements Function1 {
    /**
     * One shared instance serves all callers because it keeps no state.
     */
    public static final ResetLambda INSTANCE = new ResetLambda();

    public ResetLambda() {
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
