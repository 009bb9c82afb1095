/*
 * Singleton one-argument lambda that casts its argument to MessageCollectionHandler, calls flush
 * on it, and returns Unit; any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FlushAction extends Lambda implements Function1 {
    public static final FlushAction INSTANCE;

    public FlushAction() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        MessageCollectionHandler handler = (MessageCollectionHandler)it;
        handler.flush();
        return Unit.INSTANCE;
    }

    static {
        FlushAction instance = new FlushAction();
        INSTANCE = instance;
    }
}
