package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Action {
    public final CloseCode callback;

    public CallbackInvoker(CloseCode callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CloseCode callback = this.callback;
        if (callback != null) {
            callback.onClose();
        }
        return Unit.INSTANCE;
    }
}
