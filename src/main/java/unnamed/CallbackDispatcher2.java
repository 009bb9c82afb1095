/*
 * Turns an invocation result into a success or failure call on a target that must be an
 * OperationRunner.Callback. A non-null result means success and a null result means failure, and
 * the error argument is never examined.
 */
package unnamed;

/**
 * Callback invoker function
 */
public final class CallbackDispatcher2 implements CallbackInvokeListener {

    public final int mode;
    public final CallbackTarget target;

    public CallbackDispatcher2(CallbackTarget target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onInvoke(InvokeResult result, ApiException error) {
        // Both branches do the same thing, so mode does not change the outcome; a target of any
        // other type fails with ClassCastException.
        switch (mode) {
            case 0: {
                CallbackTarget target = this.target;
                if (result != null) {
                    ((OperationRunner.Callback) target).onSuccess();
                } else {
                    ((OperationRunner.Callback) target).onFailure();
                }
                return;
            }
            default: {
                CallbackTarget target = this.target;
                if (result != null) {
                    ((OperationRunner.Callback) target).onSuccess();
                } else {
                    ((OperationRunner.Callback) target).onFailure();
                }
                return;
            }
        }
    }
}
