/*
 * Supplies one shared alert-action callback that only checks its argument is non-null and
 * otherwise does nothing, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyConsumer extends Lambda<Unit> implements Function1<AlertAction, Unit> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Unit invoke(AlertAction alertAction) {
        Intrinsics.requireNonNullParam(alertAction, "it");
        return Unit.INSTANCE;
    }
}
