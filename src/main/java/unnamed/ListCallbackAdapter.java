/*
 * Adapts a list-and-error result callback to a ListHandler. It passes the error through unchanged
 * and hands over the list as a fresh ArrayList copy, or null when no list arrived.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCallbackAdapter
        implements
        FlowCollector2 {
    public final ListHandler handler;

    public ListCallbackAdapter(ListHandler listHandler) {
        handler = listHandler;
    }

    @Override
    public final void onResult(
            List list,
            RequestError error) {
        ListHandler listHandler = handler;
        Intrinsics.requireNonNullParam(listHandler, "$handler");
        listHandler.handle(list != null ? new ArrayList<>(list) : null, error);
    }
}
