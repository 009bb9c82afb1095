/*
 * Acts as a one-argument function that hands the error of a stored failed response to the
 * CompletionHandler it receives, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultSuccessLambda extends Lambda implements Function1 {
    public final Response3<JsonObject2> $result;

    public ResultSuccessLambda(Response3<JsonObject2> response3) {
        super(1);
        this.$result = response3;
    }

    @Override
    public Object invoke(Object p1) {
        CompletionHandler completionHandler = (CompletionHandler) p1;
        Intrinsics.requireNonNullParam(completionHandler, "it");
        // The stored result is cast to Response3.Failure, so this must only be invoked with a
        // failed response; a success would throw ClassCastException.
        completionHandler.onResult(((Response3.Failure) this.$result).error);
        return Unit.INSTANCE;
    }
}
