package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListResultAdapter implements ListCallback {

    public final ResultHandler handler;

    @Override
    public final void onResult(List list, ChatException exception) {
        ResultHandler resultHandler = handler;
        Intrinsics.requireNonNullParam(resultHandler, "$handler");
        // The handler gets a new list copy. A null list stays null and is passed with the
        // exception.
        resultHandler.handle(list != null ? new ArrayList(list) : null, exception);
    }

    public ListResultAdapter(ResultHandler resultHandler) {
        this.handler = resultHandler;
    }
}
