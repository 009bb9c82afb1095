/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that answers a FlowCollector2
 * with a null result and an ApiException carrying code 800170.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QueryInProgressHandler extends Lambda implements Function1 {
   public static final QueryInProgressHandler INSTANCE = new QueryInProgressHandler();

   public QueryInProgressHandler() {
      // Arity 1 matches the single invoke parameter.
      super(1);
   }

   // Fails the pending request because another query is still running.
   @Override
   public Object invoke(Object o) {
      FlowCollector2 it = (FlowCollector2) o;
      Intrinsics.requireNonNullParam(it, "it");
      it.onResult(null, new ApiException("Query in progress.", 800170));
      return Unit.INSTANCE;
   }
}
