/* Stand-in for a lambda of the chat SDK's open channel list query, which is not served. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Fails a page request because the query's previous one is still in flight. */
public final class QueryInProgressAction extends Lambda implements Function1 {
    public static final QueryInProgressAction INSTANCE = new QueryInProgressAction();

    public QueryInProgressAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ListResultCallback it = (ListResultCallback) o;
        Intrinsics.requireNonNullParam(it, "it");
        it.onResult(null, new ApiException("Query in progress.", 800170));
        return Unit.INSTANCE;
    }
}
