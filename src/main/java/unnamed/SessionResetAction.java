package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SessionResetAction extends Lambda implements Function1 {
    public static final SessionResetAction INSTANCE;

    public SessionResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        // The argument must be a CompletionHandler, or the cast throws ClassCastException. It is
        // completed with null.
        CompletionHandler callback = (CompletionHandler)it;
        callback.onResult(null);
        return Unit.INSTANCE;
    }

    static {
        SessionResetAction instance = new SessionResetAction();
        INSTANCE = instance;
    }
}
