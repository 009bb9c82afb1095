package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CollectionInitializer extends Lambda implements Function1 {
    public final ApiResult<JsonObject2> callback;

    @Override
    public Object invoke(Object o) {
        ActionHandler handler = (ActionHandler) o;
        Intrinsics.requireNonNullParam(handler, "");
        handler.accept(null, ((ApiResult.Failure) callback).error);
        return Unit.INSTANCE;
    }

    public CollectionInitializer(ApiResult<JsonObject2> result) {
        super(1);
        this.callback = result;
    }
}
