package unnamed;

public final class UnitLambda3 extends ov0 implements y40 {
    public static final UnitLambda3 INSTANCE = new UnitLambda3();

    public UnitLambda3() {
        super(1);
    }

    // Accepts an action and ignores it.
    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for any argument that is not an AlertAction.
        FBQNLMHOPA.RQQWABHRHG((AlertAction) value, "it");
        return wh3.CVQETDZLKC;
    }
}
