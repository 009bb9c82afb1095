package unnamed;

/**
 * One shared function that calls onEnterForeground on each listener it is broadcast to.
 */
public final class ForegroundNotifier extends ov0 implements y40 {
    public static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

    @Override
    public Object invoke(Object o) {
        ForegroundListener listener = (ForegroundListener) o;
        ColorPrefs.requireNonNullParam(listener, "$this$broadcast");
        listener.onEnterForeground();
        return wh3.CVQETDZLKC;
    }

    public ForegroundNotifier() {
        super(1);
    }
}
