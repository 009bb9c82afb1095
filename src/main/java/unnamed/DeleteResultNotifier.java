package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the end of clearing the cached data to the caller's handler: error is null when the
 * database was deleted.
 */
public final class DeleteResultNotifier extends Lambda<Unit> implements Function1<CompletionHandler, Unit> {
    public final ApiException error;

    public DeleteResultNotifier(ApiException error) {
        super(1);
        this.error = error;
    }

    @Override
    public final Unit invoke(CompletionHandler handler) {
        Intrinsics.requireNonNullParam(handler, "it");
        handler.onResult(error);
        return Unit.INSTANCE;
    }
}
