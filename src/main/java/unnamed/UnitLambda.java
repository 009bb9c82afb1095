package unnamed;

public final class UnitLambda extends ov0 implements y40 {

    /**
     * A shared instance, since invoke keeps no state.
     */
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument and always returns the same value.
        return wh3.CVQETDZLKC;
    }
}
