/*
 * A one-argument Kotlin function: given a PushHandler2, it calls onComplete with the owner and
 * callback captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureRequestLambda extends Lambda implements Function1 {

    public final RequestOwner owner;
    public final ApiException callback;

    @Override
    public Object invoke(Object value) {
        PushHandler2 handler = (PushHandler2) value;
        Intrinsics.requireNonNullParam(handler, "");
        handler.onComplete(this.owner, this.callback);
        return Unit.INSTANCE;
    }

    public ConfigureRequestLambda(RequestOwner owner, ApiException callback) {
        // The Lambda base class takes the function's arity, here one.
        super(1);
        this.owner = owner;
        this.callback = callback;
    }
}
