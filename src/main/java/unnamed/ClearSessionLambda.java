package unnamed;

public final class ClearSessionLambda extends ov0 implements y40 {
    /**
     * A single shared instance works because the class keeps no per-call state.
     */
    public static final ClearSessionLambda INSTANCE = new ClearSessionLambda();

    public ClearSessionLambda() {
        super(1);
    }

    /**
     * Sets the callback's result to null and rejects a null argument.
     */
    @Override
    public final Object invoke(Object obj) {
        ResultCallback15 resultCallback15 = (ResultCallback15) obj;
        ColorPrefs.requireNonNullParam(resultCallback15, "it");
        resultCallback15.setResult(null);
        return wh3.CVQETDZLKC;
    }
}
