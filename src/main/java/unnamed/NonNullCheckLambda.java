package unnamed;

public final class NonNullCheckLambda extends ov0 implements y40 {
    public static final NonNullCheckLambda INSTANCE = new NonNullCheckLambda();

    public NonNullCheckLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The cast fails for any argument that is not a YURGXUHHIX.
        FBQNLMHOPA.RQQWABHRHG((YURGXUHHIX) it, "it");
        // Always returns the same shared value, whatever the argument.
        return wh3.CVQETDZLKC;
    }
}
