/*
 * Keeps a callback and a flag from construction and, when invoked with a UCNKBMWKNV, passes both
 * to its BNHKFRVUHM method.
 */
package unnamed;

public final class FlagActionWrapper implements xy0.CVQETDZLKC {
    public final UCNKBMWKNV.CVQETDZLKC callback;
    public final boolean enabled;

    @Override
    public final void invoke(Object obj) {
        ((UCNKBMWKNV) obj).BNHKFRVUHM(this.callback, this.enabled);
    }

    public FlagActionWrapper(UCNKBMWKNV.CVQETDZLKC dispatchCallback, boolean z) {
        this.callback = dispatchCallback;
        this.enabled = z;
    }
}
