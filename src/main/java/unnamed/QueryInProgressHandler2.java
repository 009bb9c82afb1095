/*
 * Shared stateless callback that reports a null result to the given collector, together with an
 * API error saying a query is already in progress, code 800170.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class QueryInProgressHandler2 extends Lambda implements Function1 {
    public static final QueryInProgressHandler2 INSTANCE = new QueryInProgressHandler2();

    public QueryInProgressHandler2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Intrinsics.requireNonNullParam(flowCollector2, "it");
        flowCollector2.onResult(null, new ApiException("Query in progress.", 800170));
        return Unit.INSTANCE;
    }
}
