package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's session key manager, which is not served: tells the
 * app's session handler that the session was closed (its token was revoked).
 */
public final class ClosedHandler extends Lambda implements Function1 {
    public static final ClosedHandler handler = new ClosedHandler();

    public ClosedHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object sessionHandler) {
        ((Session) sessionHandler).onSessionClosed();
        return Unit.INSTANCE;
    }
}
