package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's message collection, which is not served: removing failed
 * messages failed; the handler gets no request ids and the error (an SDK error as it is, any other
 * exception wrapped with code 0).
 */
public final class ErrorLambda extends Lambda implements Function1 {
    public final Exception error;

    public ErrorLambda(Exception error) {
        super(1);
        this.error = error;
    }

    @Override
    public Object invoke(Object receiver) {
        ResultReceiver it = (ResultReceiver) receiver;
        Intrinsics.requireNonNullParam(it, "it");
        it.accept(null, error instanceof ApiException ? (ApiException) error : new ApiException(error, 0));
        return Unit.INSTANCE;
    }
}
