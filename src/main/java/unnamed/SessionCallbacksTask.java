/*
 * A Kotlin no-argument function used as a deferred completion step: invoke reads the session's
 * current user at call time and passes it, with a null second argument, to the receiver. It skips
 * the receiver when that is null and returns Unit either way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class SessionCallbacksTask extends Lambda implements Function0 {
    public final Receiver callback;
    public final Connection2 session;

    public SessionCallbacksTask(Receiver onComplete, Connection2 session) {
        super(0);
        this.callback = onComplete;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        Receiver onComplete = this.callback;
        if (onComplete != null) {
            onComplete.onReceive(session.getCurrentUserManager().context.currentUser, null);
        }
        return Unit.INSTANCE;
    }
}
