package unnamed;

public final class NullCheckLambda extends Lambda implements Function1 {
    public static final NullCheckLambda INSTANCE = new NullCheckLambda();

    @Override
    public Object invoke(Object action) {
        return Unit.INSTANCE;
    }

    public NullCheckLambda() {
        super(1);
    }
}
