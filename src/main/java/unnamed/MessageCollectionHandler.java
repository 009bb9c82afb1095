package unnamed;

import java.util.List;

/**
 * Stands in for the chat SDK's MessageCollectionHandler: told of the messages a MessageCollection
 * adds, updates and deletes (with the event source and sending status of the change), of changes to
 * its channel, and of a gap too large to fill.
 */
public interface MessageCollectionHandler {
    void onMessagesAdded(EventSourceHolder context, GroupChannel channel, List<BaseMessage> messages);

    void onMessagesUpdated(EventSourceHolder context, GroupChannel channel, List<BaseMessage> messages);

    void onMessagesDeleted(EventSourceHolder context, GroupChannel channel, List<BaseMessage> messages);

    void onChannelUpdated(ChannelSourceHolder context, GroupChannel channel);

    void onChannelDeleted(ChannelSourceHolder context, String channelUrl);

    void onHugeGapDetected();
}
