package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Delivers the added channels (source) to the handler's onChannelsAdded, along with the event
 * source holder.
 */
public final class GroupChannelCollection$NotifyAddedAction extends Lambda implements Function1 {
    public final MessageCacheResults changes;

    @Override
    public Object invoke(Object o) {
        GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
        Intrinsics.requireNonNullParam(it, "it");
        MessageCacheResults changes = this.changes;
        it.onChannelsAdded((ChannelSourceHolder) changes.results, (List) changes.source);
        return Unit.INSTANCE;
    }

    public GroupChannelCollection$NotifyAddedAction(MessageCacheResults changes) {
        super(1);
        this.changes = changes;
    }
}
