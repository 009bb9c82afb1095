package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Passes a refreshed session key to the vw2 receiver, then notifies its handler when one is set.
 */
public final class SessionRefreshCallback extends y50 implements Function1 {
    public SessionRefreshCallback(Object receiver) {
        super(1, receiver, vw2.class, "onSessionRefreshed", "onSessionRefreshed(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        String p0 = (String) argument;
        Intrinsics.requireNonNullParam(p0, "p0");
        vw2 sessionKeyManager = (vw2) this.receiver;
        // The key is stored before the handler runs, so the handler sees the new value.
        sessionKeyManager.JYDAYQUOQR(p0, null);
        bx2 handler = sessionKeyManager.HKTNRYNYEC;
        if (handler != null) {
            handler.CVIROYLVQS();
        }
        return Unit.INSTANCE;
    }
}
