package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ClearAction2 extends Lambda implements Action {
    public final CloseCode $callback;

    @Override // unnamed.Action
    public final Object invoke() {
        // A null callback makes this a no-op. Unit is returned either way.
        CloseCode closeReason = this.$callback;
        if (closeReason != null) {
            closeReason.onClose();
        }
        return Unit.INSTANCE;
    }

    public ClearAction2(CloseCode closeReason) {
        super(0);
        this.$callback = closeReason;
    }
}
