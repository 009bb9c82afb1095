package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Action {
    public final CloseCode callback;

    @Override
    public Object invoke() {
        CloseCode callback = this.callback;
        // A null callback is allowed; invoke then does nothing and still returns
        // Unit.INSTANCE.
        if (callback != null) {
            callback.onClose();
        }
        return Unit.INSTANCE;
    }

public CallbackAction(final CloseCode callback) {
    super(0);
    this.callback = callback;
}
}
