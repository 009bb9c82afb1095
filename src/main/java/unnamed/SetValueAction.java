/*
 * One-argument Kotlin lambda that reports a failed response to a ChannelQueryCallback, passing a
 * null result and the failure's ApiException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetValueAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        Intrinsics.requireNonNullParam((ChannelQueryCallback) obj, "it");
        // Casts cacheHolder to Response3.Failure, so this lambda must only be built with a
        // failure. Any other response throws ClassCastException here.
        ApiException cacheHolder2 = ((Response3.Failure)this.cacheHolder).error;
        ((ChannelQueryCallback) obj).onResult(null, cacheHolder2);
        return Unit.INSTANCE;
    }

    public SetValueAction(Response3<JsonObject2> response3) {
        super(1);
        this.cacheHolder = response3;
    }
    public final Response3<JsonObject2> cacheHolder;
}
