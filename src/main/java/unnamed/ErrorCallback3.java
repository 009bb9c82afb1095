package unnamed;

/**
 * A FailureHandler that passes each throwable, whether it comes through onError or invoke, to the
 * wrapped function. invoke returns UnitValue.INSTANCE no matter what the function returned.
 */
public final class ErrorCallback3 extends FailureHandler {
    public final UnaryFunction<Throwable, UnitValue> onError;

    public ErrorCallback3(UnaryFunction<? super Throwable, UnitValue> function1) {
        this.onError = (UnaryFunction<Throwable, UnitValue>) function1;
    }

    @Override
    public void onError(Throwable th) {
        this.onError.invoke(th);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.onError.invoke(th);
        return UnitValue.INSTANCE;
    }
}
