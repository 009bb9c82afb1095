package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's connect, which is not served: a connect without a user
 * id fails at once with an invalid-parameter error.
 */
public final class EmptyUserIdCallback extends Lambda implements Function1 {
    public static final EmptyUserIdCallback INSTANCE = new EmptyUserIdCallback();

    public EmptyUserIdCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver != null) {
            ((Receiver) receiver).onReceive(null, new ApiException("userId is empty.", 800110));
        }
        return Unit.INSTANCE;
    }
}
