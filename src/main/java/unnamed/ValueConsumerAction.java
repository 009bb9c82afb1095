/*
 * A one-argument Kotlin function that passes the value of a successful Response3 to each
 * CompletionHandler it is applied to, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueConsumerAction extends Lambda implements Function1 {
    public final Response3<JsonObject2> source;

    public ValueConsumerAction(Response3<JsonObject2> source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object invoke(Object o) {
        CompletionHandler consumer = (CompletionHandler) o;
        Intrinsics.requireNonNullParam(consumer, "it");
        // Precondition: source must be a Response3.Success, or this cast throws
        // ClassCastException.
        consumer.onResult(((Response3.Success) source).value);
        return Unit.INSTANCE;
    }
}
