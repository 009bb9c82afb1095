package unnamed;

import java.util.List;

/**
 * Delivers the added channels (source) to the handler's onChannelsAdded, along with the event
 * source holder.
 */
public final class GroupChannelCollection$NotifyAddedAction extends LambdaBase implements y40 {
    public final MessageCacheResults changes;

    @Override
    public Object invoke(Object o) {
        GroupChannelCollectionHandler it = (GroupChannelCollectionHandler) o;
        FBQNLMHOPA.RQQWABHRHG(it, "it");
        MessageCacheResults changes = this.changes;
        it.onChannelsAdded((ChannelSourceHolder) changes.results, (List) changes.source);
        return wh3.CVQETDZLKC;
    }

    public GroupChannelCollection$NotifyAddedAction(MessageCacheResults changes) {
        super(1);
        this.changes = changes;
    }
}
