package unnamed;

/**
 * Holds no state, so the single INSTANCE serves every call.
 */
public final class ResetLambda2 extends ov0 implements y40 {
    public static final ResetLambda2 INSTANCE = new ResetLambda2();

    public ResetLambda2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Reports a null result to the callback passed in.
        ResultCallback15 resultCallback15 = (ResultCallback15) obj;
        ColorPrefs.requireNonNullParam(resultCallback15, "it");
        resultCallback15.onResult(null);
        return wh3.CVQETDZLKC;
    }
}
