/*
 * Wraps a CloseReason as a Kotlin no-argument function: invoking it calls onClose only when the
 * callback is non-null, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final CloseReason callback;

    public CallbackInvoker(CloseReason callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        CloseReason callback = this.callback;
        if (callback != null) {
            callback.onClose();
        }
        return Unit.INSTANCE;
    }
}
