/*
 * A no-argument callback that, when invoked, calls onClose on the stored CloseReason if one was
 * given, then returns Kotlin's Unit value.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction2 extends Lambda implements Function0 {
    public final CloseReason $callback;

    @Override // unnamed.Action
    public final Object invoke() {
        CloseReason closeReason = this.$callback;
        if (closeReason != null) {
            closeReason.onClose();
        }
        return Unit.INSTANCE;
    }

    public ClearAction2(CloseReason closeReason) {
        super(0);
        this.$callback = closeReason;
    }
}
