/*
 * Kotlin one-argument function object: it casts its argument to MutableBroadcast, calls that
 * receiver's onClosed with the enabled flag and ApiException captured at construction, and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BroadcastLambda3 extends Lambda implements Function1 {
    public final boolean enabled;
    public final ApiException state;

    @Override
    public Object invoke(Object object) {
        MutableBroadcast mq = (MutableBroadcast) object;
        Intrinsics.requireNonNullParam(mq, "$this$broadcast");
        mq.onClosed(this.enabled, this.state);
        return Unit.INSTANCE;
    }

    public BroadcastLambda3(boolean enabled, ApiException state) {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
        this.enabled = enabled;
        this.state = state;
    }
}
