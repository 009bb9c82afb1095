package unnamed;

import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.android.params.UserMessageUpdateParams;

import java.io.File;
import java.util.List;

/**
 * Channel message operations. Most methods report through callbacks, while getMessages and
 * getMessageChangeLogs return directly and throw ApiException.
 */
public interface ChannelOperations {
    /**
     * Listing uses a Long-keyed sync token, while change-log calls use a String-keyed one.
     */
    void fetchMessages(BaseChannel channel, SyncToken<Long, Long> token, MessageListParams params, ResultCallback callback);
    FileMessage sendFileMessageAsync(BaseChannel channel, FileMessage fileMessage, File file, ResultCallback10 callback);
    MessageChangeLogsResult getMessageChangeLogs(BaseChannel channel, SyncToken<String, Long> token, MessagePayloadFilter filter, ReplyMode replyType, boolean includeParentInfo) throws ApiException;
    void updateUserMessage(BaseChannel channel, long messageId, UserMessageUpdateParams userMessageUpdateParams, MessageCallback3 callback);
    void resendFileMessageWithCallback(BaseChannel channel, FileMessage message, ResultCallback10 callback);
    void getMessageList(BaseChannel channel, SyncToken<String, Long> token, MessageChangeLogsParams changeLogsParams, MessageChangeLogsCallback callback);
    /**
     * Lifecycle hooks with no arguments, for connect, disconnect, reconnect and clear.
     */
    void onConnect();
    List<BaseMessage> getMessageListSync(BaseChannel channel, SyncToken<Long, Long> token, MessageListParams params) throws ApiException;
    void deleteMessage(BaseChannel channel, long messageId, CompletionHandler callback);
    FileMessage sendFileMessage(BaseChannel channel, FileMessageCreateParams fileMessageCreateParams, ResultCallback10 callback);
    UserMessage sendUserMessage(BaseChannel channel, UserMessageCreateParams userMessageCreateParams, MessageCallback3 callback);
    void onDisconnect();
    void addReaction(BaseChannel channel, BaseMessage message, String reactionKey, RequestHandler handler);
    void removeReaction(BaseChannel channel, BaseMessage message, String reactionKey, RequestHandler handler);
    void resendFileMessage(BaseChannel channel, UserMessage userMessage, MessageCallback3 callback);
    void onReconnect();
    UserMessage retryUserMessage(BaseChannel channel, UserMessage userMessage, MessageCallback3 callback);
    void onClear();

    /** Fetches the messages around token and waits for them (the collections call it on a worker thread). */
    default List<BaseMessage> fetchMessages(BaseChannel channel, SyncToken<Long, Long> token, MessageListParams params) throws ApiException {
        return getMessageListSync(channel, token, params);
    }

    /** After the DB load: reloads the cached auto-resend messages into the pending list. */
    default void markLoaded() { onReconnect(); }

    /** Sync start (connected): starts the auto-resender. */
    default void startSync() { onConnect(); }

    /** Sync stop: cancels the in-flight resends; pending ones stay queued. */
    default void stopSync() { onDisconnect(); }

    /** Clearing the DB caches: drops the auto-resend messages and their DB rows. */
    default void clearDbCaches() { onClear(); }
}
