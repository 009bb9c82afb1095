package unnamed;

import java.util.List;

/**
 * Delivers the updated channels (extras) to the handler's onChannelsUpdated, along with the event
 * source holder.
 */
public final class GroupChannelCollection$NotifyUpdatedAction extends LambdaBase implements y40 {
    public final MessageCacheResults changes;

    @Override
    public Object invoke(Object o) {
        GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
        FBQNLMHOPA.RQQWABHRHG(it, "it");
        MessageCacheResults changes = this.changes;
        it.onChannelsUpdated((ChannelSourceHolder) changes.results, (List) changes.extras);
        return wh3.CVQETDZLKC;
    }

    public GroupChannelCollection$NotifyUpdatedAction(MessageCacheResults changes) {
        super(1);
        this.changes = changes;
    }
}
