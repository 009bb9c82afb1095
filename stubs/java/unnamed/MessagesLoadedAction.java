package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands one change-log result to a RequestCallback2; posted through ApiUtils.dispatchOnThread so the
 * callback runs on the SDK's callback thread.
 */
public final class MessagesLoadedAction extends Lambda implements Function1 {
    public final List updated;
    public final List deleted;
    public final boolean hasMore;
    public final String token;
    public final ApiException error;

    public MessagesLoadedAction(List updated, List deleted, boolean hasMore, String token, ApiException error) {
        super(1);
        this.updated = updated;
        this.deleted = deleted;
        this.hasMore = hasMore;
        this.token = token;
        this.error = error;
    }

    @Override
    public Object invoke(Object callback) {
        ((RequestCallback2) callback).onResult(updated, deleted, hasMore, token, error);
        return Unit.INSTANCE;
    }
}
