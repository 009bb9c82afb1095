/*
 * Holds a message list and an exception captured earlier, so both can be handed to a
 * ResultCallback supplied only at call time. Each invoke calls onResult once with both stored
 * values, after rejecting a null callback.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AncillaryListUpdater extends Lambda implements Function1 {
    public final List<BaseMessage> items;
    public final ApiException listener;

    public AncillaryListUpdater(List<? extends BaseMessage> list, ApiException sendbirdException) {
        super(1);
        this.items = (List<BaseMessage>) list;
        this.listener = sendbirdException;
    }

    @Override
    public Object invoke(Object obj) {
        ResultCallback resultCallback = (ResultCallback) obj;
        Intrinsics.requireNonNullParam(resultCallback, "it");
        resultCallback.onResult(this.items, this.listener);
        return Unit.INSTANCE;
    }
}
