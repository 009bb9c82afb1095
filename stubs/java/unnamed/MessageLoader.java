package unnamed;

import java.util.List;

/**
 * Stands in for the chat UI kit's remote message loader (not served): loads the messages of one
 * channel before and after a start timestamp through the SDK's message list call, blocking.
 */
public final class MessageLoader {
    public final GroupChannel channel;
    public final long startTs;

    public MessageLoader(GroupChannel channel, long startTs) {
        this.channel = channel;
        this.startTs = startTs;
    }

    /** The messages before startTs (params' previous size, none after). */
    public List<BaseMessage> loadPrevious(MessageListParams params) throws Exception {
        MessageListParams copy = params.copy();
        copy.nextResultSize = 0;
        return load(copy);
    }

    /** The messages after startTs (params' next size, none before). */
    public List<BaseMessage> loadNext(MessageListParams params) throws Exception {
        MessageListParams copy = params.copy();
        copy.previousResultSize = 0;
        return load(copy);
    }

    private List<BaseMessage> load(MessageListParams params) throws Exception {
        ChannelManager manager = SendbirdChat.INSTANCE.getInstance().cachingJobs;
        return manager.config.getMessageListSync(channel, new SyncToken.Right<Long, Long>(startTs), params);
    }
}
