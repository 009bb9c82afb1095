/*
 * Function1 that MessageCollection.initialize dispatches when the collection has been disposed.
 * invoke gives the MessageCollectionInitHandler a null result and an ApiException with code
 * 800600, through onCacheResult and then onApiResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisposedInitCallback extends Lambda implements Function1 {

    public static final DisposedInitCallback INSTANCE = new DisposedInitCallback();


    @Override
    public Object invoke(Object value) {
        MessageCollectionInitHandler call = (MessageCollectionInitHandler) value;

        Intrinsics.requireNonNullParam(call, "it");
        call.onCacheResult(null, new ApiException(
                "Collection has been disposed.", 800600));

        call.onApiResult(null, new ApiException(
                "Collection has been disposed.", 800600));

        return Unit.INSTANCE;
    }

    public DisposedInitCallback() {
        // Arity 1: invoke receives only the handler.
        super(1);
    }
}
