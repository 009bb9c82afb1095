package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's session key manager, which is not served: tells the
 * app's session handler that refreshing the session failed with the error.
 */
public final class RequestFailedAction extends Lambda implements Function1 {
    public final ApiException error;

    public RequestFailedAction(ApiException error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object sessionHandler) {
        ((Session) sessionHandler).onSessionError(error);
        return Unit.INSTANCE;
    }
}
