/*
 * One-argument Kotlin function: given a ResultCallback12, it passes the captured list with a null
 * second value and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemsListAction extends Lambda implements Function1 {

    public final /* synthetic */ List items;

    @Override
    public Object invoke(Object obj) {
        ResultCallback12 callback = (ResultCallback12) obj;
        Intrinsics.requireNonNullParam(callback, "it");
        callback.onResult(this.items, null);
        return Unit.INSTANCE;
    }

    public ItemsListAction(List items) {
        super(1);
        this.items = items;
    }
}
