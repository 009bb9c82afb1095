/*
 * Adapts a list-and-exception callback onto an OnListResultHandler, passing the handler a fresh
 * ArrayList copy of the list, or null when the list is null, together with the unchanged
 * exception.
 */
package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

import java.util.ArrayList;
import java.util.List;

public final class ListResultAdapter implements ListCallback, FlowCollector2 {

    public final OnListResultHandler handler;

    @Override
    public final void onResult(List list, ApiException exception) {
        OnListResultHandler resultHandler = handler;
        Intrinsics.requireNonNullParam(resultHandler, "$handler");
        resultHandler.onResult(list != null ? new ArrayList(list) : null, exception);
    }

    public ListResultAdapter(OnListResultHandler resultHandler) {
        this.handler = resultHandler;
    }
}
