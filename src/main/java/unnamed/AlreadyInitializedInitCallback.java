/*
 * Function1 that tells an init handler its collection is already initialized. invoke casts its
 * argument to a MessageCollectionInitHandler and sends it a null result with the same
 * ApiException, code 800100, on both paths. MessageCollection.initialize hands the shared INSTANCE
 * to ApiUtils.dispatchOnThread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlreadyInitializedInitCallback extends Lambda implements Function1 {

    public static final AlreadyInitializedInitCallback INSTANCE =
            new AlreadyInitializedInitCallback();

    @Override
    public Object invoke(Object value) {
        MessageCollectionInitHandler initCallback = (MessageCollectionInitHandler) value;

        Intrinsics.requireNonNullParam(initCallback, "it");
        // The cache path is notified first and the API path second, so a caller waiting on either
        // path sees the failure.
        initCallback.onCacheResult(null, new ApiException(
                "MessageCollection is already initialized.", 800100));

        initCallback.onApiResult(null, new ApiException(
                "MessageCollection is already initialized.", 800100));

        return Unit.INSTANCE;
    }

    public AlreadyInitializedInitCallback() {
        // Arity 1 matches the single handler argument that invoke takes.
        super(1);
    }
}
