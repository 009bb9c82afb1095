package unnamed;

public final class DismissCallback extends LambdaBase implements UnaryFunction {
    public static final DismissCallback INSTANCE = new DismissCallback();

    public DismissCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResultCallback15 it = (ResultCallback15) obj;
        NullChecks.requireNonNullParam(it, "");
        it.onResult(null);
        return UnitValue.INSTANCE;
    }
}
