/*
 * Refreshes a chat manager's parent message from a message-collection fetch and, when a newer copy
 * is found, rebuilds the manager's collection for the channel before reporting back. Cache and API
 * results both search their list for the parent's id, and a hit replaces parentMessage and sets
 * isUpdated. The flag is volatile so that a value set by the cache callback is visible when the
 * API callback reads it. The supplied callback gets one onResult call per API result, either
 * directly or after the rebuilt collection finishes initializing.
 */
package unnamed;

import java.util.List;

public class ChildMessageListener implements MessageCollectionInitHandler {
    public final ItemClickListener2 callback;
    public final ChatManager chatManager;
    public final GroupChannel client;
    public volatile boolean isUpdated;

    public ChildMessageListener(ChatManager chatManager2, GroupChannel openChannel, ItemClickListener2 baseChannelHandler) {
        this.chatManager = chatManager2;
        this.client = openChannel;
        this.callback = baseChannelHandler;
        this.isUpdated = false;
    }

    @Override
    public void onApiResult(List<BaseMessage> list, ApiException exception) {
        // A null list skips the search, so isUpdated keeps whatever the cache pass set.
        if (list != null) {
            BaseMessage message = ChatManager.findMessage(this.chatManager, list, this.chatManager.parentMessage.messageId);
            if (message != null) {
                this.chatManager.parentMessage = message;
                this.isUpdated = true;
            }
        }
        // The cache pass may already have set the flag, so a rebuild can happen even when this API
        // call failed.
        if (this.isUpdated) {
            ChatManager manager = this.chatManager;
            GroupChannel channel = this.client;
            MessageCollection collection;
            // The new collection is built under the manager's lock. It includes the anchor
            // message, one message on each side of it, and only replies shown in the channel.
            synchronized (manager) {
                MessageListParams messageListParams = new MessageListParams();
                messageListParams.inclusive = true;
                messageListParams.setReplyType(ReplyMode.ONLY_REPLY_TO_CHANNEL);
                messageListParams.previousResultSize = 1;
                messageListParams.nextResultSize = 1;
                messageListParams.setMessagePayloadFilter(new MessagePayloadFilter(false, MiscUtils.isReactionsEnabled(), true, true));
                collection = ChatSdk.createCollection(new CollectionCreateParams(channel, messageListParams, Long.MAX_VALUE, new MessageListenerHandler5(manager, channel)));
            }
            // The collection is stored after the lock is released, and the next line reads it back
            // through the manager.
            manager.messageCollection = collection;
            this.chatManager.messageCollection.initialize(FetchPolicy.CACHE_AND_REPLACE_BY_API, new MessageCollectionInitHandler() {
                @Override
                public void onCacheResult(List<BaseMessage> list, ApiException exception2) {
                }

                @Override
                public void onApiResult(List<BaseMessage> list, ApiException exception) {
                    Logger3.traceFormat("++ refreshParentMessage isUpdated=%s, error message=%s", Boolean.valueOf(ChildMessageListener.this.isUpdated), exception != null ? exception.getMessage() : "no error");
                    if (ChildMessageListener.this.isUpdated) {
                        ChildMessageListener.this.chatManager.messageLiveData.postValue(ChildMessageListener.this.chatManager.parentMessage);
                    }
                    // Once the parent was updated, the caller gets null whatever error the
                    // initialize reported.
                    ChildMessageListener.this.callback.onResult(ChildMessageListener.this.isUpdated ? null : exception);
                }
            });
            return;
        }
        // Without an update, the caller gets the first API error, which may be null.
        this.callback.onResult(exception);
    }

    @Override
    public void onCacheResult(List<BaseMessage> list, ApiException exception) {
        if (list != null) {
            BaseMessage message = ChatManager.findMessage(this.chatManager, list, this.chatManager.parentMessage.messageId);
            if (message != null) {
                this.chatManager.parentMessage = message;
                this.isUpdated = true;
            }
        }
    }
}
