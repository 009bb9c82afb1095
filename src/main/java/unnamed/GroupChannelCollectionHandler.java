package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's GroupChannelCollectionHandler, which is not served: told of the
 * channels a GroupChannelCollection adds, updates and deletes, with the context (the event source)
 * of each change.
 */
public interface GroupChannelCollectionHandler {
    void onChannelsAdded(ChannelSourceHolder context, List<GroupChannel> channels);

    void onChannelsUpdated(ChannelSourceHolder context, List<GroupChannel> channels);

    void onChannelsDeleted(ChannelSourceHolder context, List<String> deletedChannelUrls);
}
