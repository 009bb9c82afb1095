/*
 * Forwards channel changelog results to the owning GroupChannelCollection's handler, tagged with
 * CHANNEL_CHANGELOG as the event source.
 */
package unnamed;

import java.util.List;

public final class ChangelogUpdateListener implements ResultCallback16 {
    public final GroupChannelCollection outer;

    public ChangelogUpdateListener(GroupChannelCollection groupChannelCollection) {
        this.outer = groupChannelCollection;
    }

    @Override
    public final void onResult(List list, ApiException sendbirdException) {
        GroupChannelCollection collection = this.outer;
        // A null list sends nothing, and the exception argument is never read. When the collection
        // has no handler the update is dropped.
        if (list != null) {
            GroupChannelCollectionHandler handler = collection.handler;
            if (handler != null) {
                handler.onChannelsUpdated(new ChannelSourceHolder(CollectionEventSource.CHANNEL_CHANGELOG), list);
            }
        }
    }
}
