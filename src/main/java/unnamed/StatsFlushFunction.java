/*
 * A three-argument Kotlin function bound to a LocalCacheManager that sends a batch of statistics
 * as one request through the manager's taskQueue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class StatsFlushFunction extends ReceiverFunctionReference implements kotlin.jvm.functions.Function3 {
    public StatsFlushFunction(Object obj) {
        super(3, obj, LocalCacheManager.class, "onStatsFlushed", "onStatsFlushed(Ljava/lang/String;Ljava/util/List;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        final String p0 = (String) obj;
        final List p1 = (List) obj2;
        final Function1 p2 = (Function1) obj3;
        // Null arguments fail here, before any request is built.
        Intrinsics.requireNonNullParam(p0, "p0");
        Intrinsics.requireNonNullParam(p1, "p1");
        Intrinsics.requireNonNullParam(p2, "p2");
        LocalCacheManager manager = (LocalCacheManager) this.receiver;
        Objects.requireNonNull(manager);
        StatisticsRequest request = new StatisticsRequest(p0, p1);
        // p2 is wrapped in a StatsFlushCallback of kind 1, which is how the request's outcome
        // reaches it. taskQueue is read at call time, not at construction.
        DataService.DataServiceDefaults.fetch(manager.taskQueue, request, null, new StatsFlushCallback(p2, 1), 2, null);
        return Unit.INSTANCE;
    }
}
