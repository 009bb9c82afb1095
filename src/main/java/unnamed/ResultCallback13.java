/*
 * One-argument Kotlin function that ignores its argument. When invoked, it passes both holders'
 * current values to the continuation's onResult, so it reads whatever they hold at call time, not
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback13
extends Lambda
implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        this.continuation.onResult(this.valueHolder.value, this.errorHolder.value);
        return Unit.INSTANCE;
    }

    public final ResultHandler<Object> continuation;

    public final ErrorHolder<Object> valueHolder;

    public final ErrorHolder<ApiException> errorHolder;

    public ResultCallback13(ResultHandler<Object> continuation, ErrorHolder<Object> valueHolder, ErrorHolder<ApiException> errorHolder) {
        // super(1) sets the lambda's arity to one.
        super(1);
        this.continuation = continuation;
        this.valueHolder = valueHolder;
        this.errorHolder = errorHolder;
    }
}
