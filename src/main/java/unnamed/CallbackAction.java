package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final CloseReason callback;

    @Override
    public Object invoke() {
        CloseReason callback = this.callback;
        // A null callback is allowed; invoke then does nothing and still returns
        // Unit.INSTANCE.
        if (callback != null) {
            callback.onClose();
        }
        return Unit.INSTANCE;
    }

public CallbackAction(final CloseReason callback) {
    super(0);
    this.callback = callback;
}
}
