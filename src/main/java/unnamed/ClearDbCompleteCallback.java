/*
 * Calls onComplete on the InitResultHandler it is given, after a non-null check. initializeSdk
 * dispatches its single instance when setup finishes with caching turned off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDbCompleteCallback extends Lambda<Unit> implements Function1<InitResultHandler, Unit> {
    public static final ClearDbCompleteCallback INSTANCE = new ClearDbCompleteCallback();

    public ClearDbCompleteCallback() {
        super(1);
    }

    @Override
    public Unit invoke(InitResultHandler databaseManager) {
        Intrinsics.requireNonNullParam(databaseManager, "it");
        databaseManager.onComplete();
        return Unit.INSTANCE;
    }
}
