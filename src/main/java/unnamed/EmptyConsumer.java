package unnamed;

/**
 * A single shared one-argument callback that checks its AlertAction argument and has no other
 * effect.
 */
public final class EmptyConsumer extends ov0 implements y40 {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    public EmptyConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AlertAction alertAction = (AlertAction) obj;
        FBQNLMHOPA.RQQWABHRHG(alertAction, "it");
        return wh3.CVQETDZLKC;
    }
}
