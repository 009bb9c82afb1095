package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The SessionRefresher's error callback bound to a SessionKeyManager: a refresh that failed for
 * good is told to the session listener.
 */
public final class SessionFailedFunction extends FunctionReferenceImpl implements Function1 {

    public SessionFailedFunction(Object sessionKeyManager) {
        super(1, sessionKeyManager, SessionKeyManager.class, "onSessionError", "onSessionError(Lcom/sendbird/android/exception/SendbirdException;)V", 0);
    }

    @Override
    public Object invoke(Object argument) {
        ApiException e = (ApiException) argument;
        Intrinsics.requireNonNullParam(e, "p0");
        ResultCallback5 listener = ((SessionKeyManager) this.receiver).sessionListener;
        if (listener != null) {
            listener.onError(e);
        }
        return Unit.INSTANCE;
    }
}
