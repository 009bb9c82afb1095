/*
 * Wraps a captured request-params and exception pair as a one-argument Kotlin function: each
 * invoke casts its argument to a ParamsHandler, passes it both captured values and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ApplyConfigLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        ParamsHandler handler = (ParamsHandler) o;
        Intrinsics.requireNonNullParam(handler, "it");
        handler.handle(this.$parameters, this.$event);
        return Unit.INSTANCE;
    }

    public ApplyConfigLambda(RequestParams params, RequestException exception) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.$parameters = params;
        this.$event = exception;
    }

    public final RequestParams $parameters;
    public final RequestException $event;


}
