package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that forwards the error of a captured failed response to the
 * CompletionHandler it is applied to, then returns Unit.
 */
public final class BookingIdApplier extends Lambda implements Function1 {
    public final Response3<JsonObject2> response;

    @Override
    public Object invoke(Object arg) {
        CompletionHandler callback = (CompletionHandler) arg;
        Intrinsics.requireNonNullParam(callback, "it");
        // response must be a Response3.Failure, or this cast throws ClassCastException.
        callback.onResult(((Response3.Failure) this.response).error);
        return Unit.INSTANCE;
    }

    public BookingIdApplier(Response3<JsonObject2> response) {
        super(1);
        this.response = response;
    }
}
