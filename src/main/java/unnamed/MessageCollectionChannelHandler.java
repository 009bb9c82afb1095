/*
 * Receives channel and message events for one MessageCollection and turns them into cache changes
 * and collection callbacks. Most handlers first compare the event's channel URL with the
 * collection's. They then call back into the collection (onMessageUpdated2, notifyMessagesDeleted,
 * dispatchMessages) or queue work on its single-thread workExecutor, so that work runs in order
 * with the collection's other tasks. In onLocalMessageUpserted2 the status transition picks the
 * event source, and hasNext decides whether a succeeded message is inserted directly or reconciled
 * on the worker.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class MessageCollectionChannelHandler extends ChannelUpdateListener {
    public final MessageCollection collection;

    public MessageCollectionChannelHandler(MessageCollection collection) {
        super();
        this.collection = collection;
    }

    /**
     * Acts only for the current channel once initialized; the vote is then handled on
     * workExecutor.
     */
    @Override
    public void onChannelEventReceived(GroupChannel channel, PollVoteEvent event) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(event, "event");
        MessageCollection collection = this.collection;
        if (collection.isCurrentChannel(channel.url) && collection.isInitialized()) {
            collection.workExecutor.submit(
                    new DispatchRunnable5(collection, event, channel, 4));
        }
    }

    /**
     * Uses the local CANCELED source, so the message passes the collection's gate even while init
     * is still running.
     */
    @Override
    public void onMessageCanceled(BaseMessage canceledMessage) {
        Intrinsics.requireNonNullParam(canceledMessage, "canceledMessage");
        if (!MessageCollection.belongsToChannel(this.collection, canceledMessage.channelUrl)) {
            return;
        }

        MessageCollection.dispatchMessages(this.collection,
                CollectionEventSource.LOCAL_MESSAGE_CANCELED,
                CollectionsKt.listOf(canceledMessage));
    }

    /**
     * Only for the current group channel once initialized. An update is reported only if the
     * message is cached and applying the event changed it.
     */
    @Override
    public void onThreadInfoUpdated(BaseChannel channel, ThreadInfoUpdateEvent threadInfoUpdateEvent) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(threadInfoUpdateEvent, "threadInfoUpdateEvent");
        if (MessageCollection.belongsToChannel(this.collection, channel.url) && channel instanceof GroupChannel) {
            if (!collection.isInitialized()) {
                return;
            }
            BaseMessage message = collection.cachedMessages.findById(threadInfoUpdateEvent.messageId);
            if (message != null && message.applyThreadInfoUpdateEvent(threadInfoUpdateEvent)) {
                collection.onMessageUpdated2(CollectionEventSource.EVENT_THREAD_INFO_UPDATED,
                        (GroupChannel) channel, CollectionsKt.listOf(message));
            }
        }
    }

    @Override
    public void onReadStatusUpdated(GroupChannel channel, PollUpdateEvent pollUpdateEvent) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(pollUpdateEvent, "event");
        MessageCollection collection = this.collection;
        if (collection.isCurrentChannel(channel.url) && collection.isInitialized()) {
            collection.workExecutor.submit(
                    new DispatchRunnable11(collection, pollUpdateEvent, channel, 4));
        }
    }

    /**
     * Drops every cached message created before the new offset under the queue lock; with offset
     * 1000, createdAt 999 goes and 1000 stays. The removed list is reported as deleted, and an
     * empty list is ignored by notifyMessagesDeleted.
     */
    @Override
    public void onMessageOffsetTimestampChanged(GroupChannel channel) {
        Intrinsics.requireNonNullParam(channel, "channel");
        String str = Intrinsics.concat("onMessageOffsetTimestampChanged. offset: ",
                channel.messageOffsetTimestamp);
        Logger3.logWithCategory(LogHelper.defaultTag, str);
        if (!MessageCollection.belongsToChannel(this.collection, channel.url)) {
            return;
        }
        MessageCollection collection = this.collection;

        MessageQueue cachedMessages = collection.cachedMessages;
        long offset = channel.messageOffsetTimestamp;
        List list;
        synchronized (cachedMessages) {
            Iterable iterable = cachedMessages.messageSet;
            list = new ArrayList();
            for (Object element : iterable) {
                BaseMessage message = (BaseMessage) element;
                boolean removeMessageFromView = message.createdAt < offset;
                if (removeMessageFromView) {
                    list.add(element);
                }
            }
            cachedMessages.messageSet.removeAll(list);
        }
        this.collection.notifyMessagesDeleted(CollectionEventSource.EVENT_CHANNEL_CHANGED, list);
    }

    /**
     * No URL check here; onMessageUpdated2 ignores other channels.
     */
    @Override
    public void onMessageUpdated(BaseChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
        if (channel instanceof GroupChannel) {
            this.collection.onMessageUpdated2(
                    CollectionEventSource.EVENT_MESSAGE_UPDATED,
                    (GroupChannel) channel,
                    CollectionsKt.listOf(message));
        }
    }

    /**
     * Returns early for an unconvertible message, another channel, a NOTHING transition or a
     * message outside params. The remaining transitions each map to their own event source.
     */
    @Override
    public void onLocalMessageUpserted2(StatusEvent upsertResult) {
        Intrinsics.requireNonNullParam(upsertResult, "upsertResult");
        StringBuilder sb = new StringBuilder();
        sb.append("onLocalMessageUpserted(");
        String str = sb.append(upsertResult).append(')').toString();
        LogCategory str2 = LogHelper.defaultTag;
        Logger3.logWithCategory(str2, str);
        BaseMessage message = BaseMessage.Companion.fromMessage(upsertResult.message);

        if (message == null) {
            return;
        }
        BaseMessage previousMessage = upsertResult.previousMessage;
        if (!MessageCollection.belongsToChannel(this.collection, message.channelUrl)) {
            String str1 = new StringBuilder("doesn't belong to current channel. current: ")
                    .append(this.collection.channel.url)
                    .append(", upserted channel: ").append(message.channelUrl)
                    .toString();
            Logger3.logWithCategory(str2, str1);
            return;
        }
        if (upsertResult.status == StatusEvent.StatusTransition.NOTHING) {
            LogHelper.logFormatted("result type NOTHING");
            return;
        }
        if (!this.collection.params.belongsTo(message)) {
            String str3 = new StringBuilder("message(").append(message.describe())
                    .append(") doesn't belong to param")
                    .toString();
            Logger3.logWithCategory(str2, str3);
            return;
        }
        switch (upsertResult.status) {
            case PENDING_CREATED:
                // Replies with a parent are handled on workExecutor instead of being dispatched
                // directly.
                if (message.getParentMessageId() > 0L) {
                    MessageCollection collection1 = this.collection;
                    LogHelper.logFormatted("messageId: " + message.messageId + ", parentMessageId: "
                            + message.getParentMessageId());
                    collection1.workExecutor.submit(new MultiTaskRunnable(collection1, message, 10));
                    break;
                }
                MessageCollection.dispatchPendingMessages(this.collection,
                        CollectionEventSource.LOCAL_MESSAGE_PENDING_CREATED,
                        CollectionsKt.listOf(message));
                break;
            case PENDING_TO_FAILED:
                // A failure is reported only when the upsert carried a previous message.
                if (previousMessage != null) {
                    MessageCollection.dispatchMessages(this.collection,
                            CollectionEventSource.LOCAL_MESSAGE_FAILED,
                            CollectionsKt.listOf(message));
                }
                break;
            case FAILED_TO_PENDING:
                MessageCollection.dispatchMessages(this.collection,
                        CollectionEventSource.LOCAL_MESSAGE_RESEND_STARTED,
                        CollectionsKt.listOf(message));
                break;
            case PENDING_TO_SUCCEEDED:
            case FAILED_TO_SUCCEEDED:
                // With no newer messages pending, the sent message goes straight into the cache.
                // Anything reinsertAll returns is dispatched as sent and, while syncFlag is set,
                // moves latestTimestamp forward.
                if (!this.collection.hasNext) {
                    List<BaseMessage> upsertedMessages =
                            this.collection.cachedMessages.reinsertAll(
                                    CollectionsKt.listOf(message));
                    if (!upsertedMessages.isEmpty()) {
                        MessageCollection collection5 = this.collection;
                        if (collection5.syncFlag.get()) {
                            collection5.latestTimestamp.increaseTo(
                                    upsertedMessages.get(0).createdAt);
                        }
                        MessageCollection.dispatchMessages(collection5,
                                CollectionEventSource.EVENT_MESSAGE_SENT,
                                upsertedMessages);
                    }
                    break;
                }
                // With newer messages pending, the sent message is reconciled on workExecutor and
                // the previous local copy is reported deleted; without a previous message nothing
                // happens.
                if (previousMessage != null) {
                    MessageCollection collection4 = this.collection;
                    collection4.workExecutor.submit(new MultiTaskRunnable(collection4, message, 10));
                    this.collection.notifyMessagesDeleted(
                            CollectionEventSource.EVENT_MESSAGE_SENT,
                            CollectionsKt.listOf(previousMessage));
                }
                break;
            case TRANSLATED:
                // Dispatched only when reinsert returns true.
                if (this.collection.cachedMessages.reinsert(message)) {
                    MessageCollection.dispatchMessages(this.collection,
                            CollectionEventSource.EVENT_MESSAGE_UPDATED,
                            CollectionsKt.listOf(message));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReactionUpdated(BaseChannel channel, ReactionEvent reactionEvent) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(reactionEvent, "reactionEvent");
        // Like onThreadInfoUpdated: reported only when the reaction changes a cached message of
        // the current group channel after initialization.
        if (MessageCollection.belongsToChannel(this.collection, channel.url) && channel instanceof GroupChannel) {
            if (!collection.isInitialized()) {
                return;
            }
            BaseMessage message = collection.cachedMessages.findById(reactionEvent.messageId);
            if (message != null && message.applyReactionEvent(reactionEvent)) {
                collection.onMessageUpdated2(CollectionEventSource.EVENT_REACTION_UPDATED,
                        (GroupChannel) channel, CollectionsKt.listOf(message));
            }
        }
    }

    /**
     * Checks its arguments for null and takes no other action.
     */
    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        Intrinsics.requireNonNullParam(channel, "channel");
        Intrinsics.requireNonNullParam(message, "message");
    }
}
