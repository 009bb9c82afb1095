/*
 * One-argument Kotlin lambda that reports a stored failed response to the handler it is invoked
 * with.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CollectionInitializer extends Lambda implements Function1 {
    public final Response3<JsonObject2> callback;

    @Override
    public Object invoke(Object o) {
        ActionHandler handler = (ActionHandler) o;
        Intrinsics.requireNonNullParam(handler, "");
        handler.accept(null, ((Response3.Failure) callback).error);
        return Unit.INSTANCE;
    }

    public CollectionInitializer(Response3<JsonObject2> result) {
        super(1);
        this.callback = result;
    }
}
