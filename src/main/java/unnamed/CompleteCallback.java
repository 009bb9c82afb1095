/*
 * Calls onComplete on the handler captured at construction, not on the argument, which is only
 * null-checked. initializeSdk dispatches it when it reuses an existing setup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompleteCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ InitResultHandler handler;

    public CompleteCallback(InitResultHandler databaseManager) {
        super(1);
        this.handler = databaseManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.requireNonNullParam((InitResultHandler) obj, "it");
        this.handler.onComplete();
        return Unit.INSTANCE;
    }
}
