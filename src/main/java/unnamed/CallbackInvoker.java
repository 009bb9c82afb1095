package unnamed;

public final class CallbackInvoker extends LambdaBase implements Action {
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
        return UnitValue.INSTANCE;
    }
}
