package unnamed;

/**
 * Stand-in for the chat SDK's parameters of a message collection, which is not served: the channel,
 * the list parameters, the starting point and the collection's handler.
 */
public final class MessageCollectionCreateParams {
    public final GroupChannel channel;
    public final MessageListParams params;
    public long timestamp = Long.MAX_VALUE;
    public MessageCollectionHandler handler;

    public MessageCollectionCreateParams(GroupChannel channel, MessageListParams params) {
        this.channel = channel;
        this.params = params;
    }
}
