/*
 * Kotlin function-reference object bound to a SessionKeyManager, usable wherever a one-argument
 * function taking a string is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Passes a refreshed session key to the SessionKeyManager receiver, then notifies its handler when one is set.
 */
public final class SessionRefreshCallback extends FunctionReferenceImpl implements Function1 {
    public SessionRefreshCallback(Object receiver) {
        // Arity 1, the bound receiver, the owner class, the member name and its JVM signature
        // describe the referenced member to Kotlin's reference machinery.
        super(1, receiver, SessionKeyManager.class, "onSessionRefreshed", "onSessionRefreshed(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        String p0 = (String) argument;
        Intrinsics.requireNonNullParam(p0, "p0");
        SessionKeyManager sessionKeyManager = (SessionKeyManager) this.receiver;
        sessionKeyManager.updateSessionKey(p0, null);
        ResultCallback5 handler = sessionKeyManager.sessionListener;
        if (handler != null) {
            handler.onSuccess();
        }
        // Function1 must return a value, so the void member's result is Unit.
        return Unit.INSTANCE;
    }
}
