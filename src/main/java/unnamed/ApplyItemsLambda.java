/*
 * Kotlin one-argument function that delivers a fixed user list to whatever FlowCollector2 it is
 * invoked with.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ApplyItemsLambda extends Lambda
        implements Function1 {
    public final List<User2> items;

    @Override
    public Object invoke(final Object arg) {
        final FlowCollector2 flowCollector2 = (FlowCollector2)arg;
        // The captured list goes to onResult with null as the second argument.
        flowCollector2.onResult(this.items, null);
        return Unit.INSTANCE;
    }

    public ApplyItemsLambda(final List<? extends User2> items) {
        super(1);
        this.items = (List<User2>)items;
    }
}
