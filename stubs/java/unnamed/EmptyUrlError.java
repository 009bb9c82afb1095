package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a chat SDK lambda, which is not served: fails a user list query's page because the
 * query has no channel url.
 */
public final class EmptyUrlError extends Lambda implements Function1 {
    public static final EmptyUrlError ERROR = new EmptyUrlError();

    public EmptyUrlError() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        FlowCollector2 it = (FlowCollector2) o;
        Intrinsics.requireNonNullParam(it, "it");
        it.onResult(null, new InvalidArgumentsException("channelUrl shouldn't be empty.", null, 0));
        return Unit.INSTANCE;
    }
}
