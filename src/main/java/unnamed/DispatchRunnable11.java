/*
 * Runs one of three jobs, chosen by taskType, on three untyped Object slots that each case casts
 * to the types it expects. Type 0 shuts down the given executor, then starts an emoji metadata
 * load and reports any throwable to the load callback. Type 1 checks its handle for null and then
 * always throws. Any other type applies a poll update event to a cached user message and notifies
 * the message collection when the poll changed.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;


import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable11 implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable11(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int type = taskType;
        UserMessage userMessage = null;
        BaseMessage message = null;
        switch (type) {
            case 0:
                // Wrong types in the slots for this case give a ClassCastException here, before
                // any work starts.
                EmojiCompat.MetadataRepoLoader config = (EmojiCompat.MetadataRepoLoader) first;
                EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                Objects.requireNonNull(config);
                try {
                    // The emoji2 loader's own doLoad is package-private: its public load() does the
                    // same work (font config, metadata load) on its own loading thread.
                    executor.shutdown();
                    config.load(callback);
                } catch (Throwable e) {
                    // A failure while starting the load goes to the callback, and then the
                    // executor is shut down again, which is harmless for a ThreadPoolExecutor.
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            case 1:
                // This task type always fails.
                TaskOwner.Handle task = (TaskOwner.Handle) first;
                Objects.requireNonNull(task);
                // throw null raises a NullPointerException.
                throw null;
            default:
                MessageCollection collection = (MessageCollection) first;
                PollUpdateEvent event = (PollUpdateEvent) second;
                GroupChannel channel = (GroupChannel) third;
                // The names passed here appear only in the message of the exception thrown when a
                // value is null.
                Intrinsics.requireNonNullParam(collection, "this$0");
                Intrinsics.requireNonNullParam(event, "$event");
                Intrinsics.requireNonNullParam(channel, "$channel");
                // Looks up the cached message by the event's id. Only a UserMessage is acted on;
                // any other type leaves message null, so nothing happens.
                BaseMessage found = collection.cachedMessages.findByTimestamp(event.messageId);
                if (found != null) {
                    if (found instanceof UserMessage) {
                        message = found;
                    }
                    // When found is not a UserMessage, message is still null; casting null
                    // succeeds, and the later null check skips the update.
                    userMessage = (UserMessage) message;
                    message = userMessage;
                }
                if (message != null) {
                    Poll poll = userMessage.getPoll();
                    // The collection is notified only when the message has a poll and applyUpdate
                    // reports a change, and then with a one-element list.
                    if (poll == null ? false : poll.applyUpdate(event)) {
                        collection.onMessageUpdated2(CollectionEventSource.EVENT_POLL_UPDATED, channel, kotlin.collections.CollectionsKt.listOf(message));
                    }
                }
                return;
        }
    }
}
