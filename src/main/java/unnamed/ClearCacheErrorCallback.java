/*
 * Reports to a completion callback that cached data cannot be cleared once the SDK is initialized,
 * passing an ApiException with the message and code 800700. clearCache runs its single instance
 * through ApiUtils.dispatchOnThread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheErrorCallback extends Lambda<Object> implements Function1<Object, Object> {
    public static final ClearCacheErrorCallback INSTANCE = new ClearCacheErrorCallback();

    public ClearCacheErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CompletionHandler resultCallback = (CompletionHandler) obj;
        Intrinsics.requireNonNullParam(resultCallback, "it");
        resultCallback.onResult(new ApiException("clearCachedData() should be called before initializing the SDK.", 800700));
        return Unit.INSTANCE;
    }
}
