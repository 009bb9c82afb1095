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
        // The argument must be a CompletionCallback, or the cast throws ClassCastException. It is
        // completed with null.
        CompletionCallback callback = (CompletionCallback)it;
        callback.complete(null);
        return Unit.INSTANCE;
    }

    static {
        SessionResetAction instance = new SessionResetAction();
        INSTANCE = instance;
    }
}
