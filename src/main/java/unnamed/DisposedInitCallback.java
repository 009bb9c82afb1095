package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports disposal to an init callback with error 800600, through both onResult and onError.
 */
public final class DisposedInitCallback extends Lambda implements Function1 {

    public static final DisposedInitCallback INSTANCE = new DisposedInitCallback();


    @Override
    public Object invoke(Object value) {
        InitResultCallback call = (InitResultCallback) value;

        Facade_JavaKt.requireNonNullParam(call, "it");
        call.onResult(null, new ApiException(
                "Collection has been disposed.", 800600));

        call.onError(null, new ApiException(
                "Collection has been disposed.", 800600));

        return Unit.INSTANCE;
    }

    public DisposedInitCallback() {
        super(1);
    }
}
