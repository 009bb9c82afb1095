package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Delivers the updated channels (extras) to the handler's onChannelsUpdated, along with the event
 * source holder.
 */
public final class GroupChannelCollection$NotifyUpdatedAction extends Lambda implements Function1 {
    public final MessageCacheResults changes;

    @Override
    public Object invoke(Object o) {
        GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
        Intrinsics.requireNonNullParam(it, "it");
        MessageCacheResults changes = this.changes;
        it.onChannelsUpdated((ChannelSourceHolder) changes.results, (List) changes.extras);
        return Unit.INSTANCE;
    }

    public GroupChannelCollection$NotifyUpdatedAction(MessageCacheResults changes) {
        super(1);
        this.changes = changes;
    }
}
