package unnamed;

import java.util.List;

/**
 * Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its message change-log
 * pager. It asks the channel's message operations for the change logs since a sync point (first by
 * timestamp, then by the token each page returns) and for the messages added after it, page by page.
 */
public final class ChangeLogRequest {
    /** Page size of fetchPage. */
    public static final int PAGE_SIZE = 100;

    public final BaseChannel channel;
    /** The sync point: the createdAt of the newest message the screen holds. */
    public final long startTimestamp;
    public final MessageListParams params;

    /** The handler a run (ListFetchTask) reports to. */
    public interface Callback extends MessagesLoadedHandler {
    }

    public ChangeLogRequest(BaseChannel channel, long startTimestamp, MessageListParams params) {
        this.channel = channel;
        this.startTimestamp = startTimestamp;
        this.params = params;
    }

    private ChannelOperations operations() {
        return (ChannelOperations) channel.messageManagerRef;
    }

    private static MessageChangeLogsParams changeLogsParams(MessageListParams params) {
        return new MessageChangeLogsParams(params.messageFilter, params.replyType);
    }

    /** The first page of change logs since ts; handler gets it on the SDK's thread. */
    public void fetchMessages(long ts, MessageListParams params, MessageChangeLogsCallback handler) {
        operations().getMessageList(channel, new SyncToken.Right<String, Long>(ts), changeLogsParams(params), handler);
    }

    /** The page of change logs after token. */
    public void fetchNext(String token, MessageListParams params, MessageChangeLogsCallback handler) {
        operations().getMessageList(channel, new SyncToken.Left<String, Long>(token), changeLogsParams(params), handler);
    }

    /**
     * Blocks for up to PAGE_SIZE messages created after ts (not including ts), in the order the
     * params give (newest first when reversed).
     */
    public List<BaseMessage> fetchPage(long ts) throws ApiException {
        MessageListParams pageParams = params.copy();
        pageParams.previousResultSize = 0;
        pageParams.nextResultSize = PAGE_SIZE;
        pageParams.inclusive = false;
        return operations().getMessageListSync(channel, new SyncToken.Right<Long, Long>(ts), pageParams);
    }
}
