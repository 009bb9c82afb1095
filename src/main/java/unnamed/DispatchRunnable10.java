/*
 * Bundles one of several small deferred jobs into a Runnable. The constructor stores a kind code
 * and two untyped operands, and run() switches on the code, casting target and argument to the
 * types that branch expects. A kind paired with the wrong operands fails with a ClassCastException
 * at the cast in run(), not at construction. The larger branches load an older page of messages
 * and hand the outcome to a callback on another thread, drain a blocking queue of channel sync
 * work while rationing API calls with a semaphore, and settle a latch-based timeout. Any kind
 * without its own case falls through to the search update branch.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable10 implements Runnable {
    /**
     * Selects the branch in run(): 3, 5, 6, 9, 10, 11, 12 and 13 have their own cases, and every
     * other value, 0 included, runs the default branch.
     */
    public final int kind;
    /**
     * The object the branch works on, such as the collection, manager or view holder, except in
     * case 3, where it carries the key and value and argument is the Cache.
     */
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order, with kind passed last.
     */
    public DispatchRunnable10(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Stays true and only serves as the true arm of the two conditionals further down.
        boolean flag = true;
        // Logged in place of a message id when the cache has no oldest message.
        Long noId = null;
        switch (i) {
            case 3:
                Cache.CacheKey cacheKey = (Cache.CacheKey) this.target;
                ((Cache) this.argument).put(cacheKey.key, cacheKey.value);
                return;
            case 5:
                // The branch never completes normally, because a throw follows the rethrow call.
                ErrorUtils.rethrow(this.target);
                throw null;
            case 6:
                ObservableCounter observableCounter = (ObservableCounter) this.target;
                ObservableCounter.CounterListener counterListener = (ObservableCounter.CounterListener) this.argument;
                int count = 0;
                // The count is read under the counter's lock, but the listener is called outside
                // it, so it gets a snapshot that other threads may already have changed.
                synchronized (observableCounter.lock) {
                    count = observableCounter.count;
                }
                counterListener.onCount(count);
                return;
            case 9:
                EntryStore entryStore = (EntryStore) this.target;
                EntryKey entryKey = (EntryKey) this.argument;
                LogFactory logFactory = EntryStore.logFactory;
                // Only a found entry is added, so a key with no entry leaves entries unchanged.
                StoreEntry find = entryStore.find(entryKey);
                if (find != null) {
                    entryStore.entries.add(find);
                    return;
                }
                return;
            case 10:
                MessageCollection messageCollection = (MessageCollection) this.target;
                CompletionCallback completionCallback = (CompletionCallback) this.argument;
                Intrinsics.requireNonNullParam(messageCollection, "this$0");
                // These references carry the outcome to ResultPublisher: the error stays null
                // unless an Exception is caught, and the lists stay null if one is thrown before
                // they are set.
                AtomicReference<ApiException> atomicReference = new AtomicReference<>();
                AtomicReference<MessageCollection.MessageLists> atomicReference2 = new AtomicReference<>();
                try {
                    try {
                        messageCollection.ensureInitialized();
                        if (messageCollection.canLoadPrevious()) {
                            BaseMessage oldest = messageCollection.cachedMessages.getOldest();
                            // True when the oldest cached message is no older than the tracked
                            // oldest timestamp, and with an empty cache Long.MAX_VALUE makes it
                            // true. Example: createdAt 1000 against 900 gives true, against 1200
                            // false.
                            boolean hasNoGap = (oldest == null ? Long.MAX_VALUE : oldest.createdAt) >= messageCollection.oldestTimestamp.getValue();
                            Long oldestCreatedAt = oldest == null ? null : oldest.createdAt;
                            // Loading starts from the oldest cached message's time, or from
                            // startingPoint when the cache is empty.
                            long ts = oldestCreatedAt == null ? messageCollection.startingPoint : oldestCreatedAt;
                            Logger3.log(">> MessageCollection::loadPrevious(). oldestMessage: " + (oldest != null ? Long.valueOf(oldest.messageId) : noId) + ", hasNoGap: " + hasNoGap + ", ts: " + ts);
                            MessageRepository messageRepository = messageCollection.repository;
                            Objects.requireNonNull(messageRepository);
                            Logger3.log(">> MessageRepository::loadPrevious()");
                            UpsertBatch result = messageRepository.loadPrevious2(ts, false, true, messageRepository.defaultParams.limit);
                            boolean fromCache = result.replaceExisting;
                            int messageCount = messageCollection.params.countFrom(result.records, ts);
                            Logger3.log(">> MessageCollection::loadPrevious(). params size: " + messageCollection.params.limit + ", count : " + messageCount);
                            // More pages are assumed only when a full page came back: with a limit
                            // of 30, a count of 30 sets hasPrevious and 12 clears it.
                            messageCollection.hasPrevious = messageCount >= messageCollection.params.limit ? flag : false;
                            Logger3.log(">> MessageCollection::loadPrevious(). fromCache: " + fromCache + ", messages: " + result.records.size() + ", messageCount: " + messageCount + ", hasPrevious: " + messageCollection.hasPrevious);
                            CacheMap cacheMap = messageCollection.cachedMessages;
                            // The first list holds the records kept by filterNew and passed
                            // through removeSucceededMessages, and the second holds the messages
                            // taken from the upsert results.
                            List<BaseMessage> removeSucceededMessages = messageCollection.removeSucceededMessages(cacheMap.filterNew(result.records), result.upsertResults);
                            atomicReference2.set(new MessageCollection.MessageLists(removeSucceededMessages, SucceededMessages.extractMessages(result.upsertResults)));
                            if (messageCollection.cachedMessages.size() != 0) {
                                Logger3.log("fromCache=" + fromCache + ", hasNoGap=" + hasNoGap);
                                // The tracked oldest timestamp is passed to decreaseTo only for a
                                // page that came from the network with no gap, and otherwise keeps
                                // its value.
                                if (!fromCache && hasNoGap) {
                                    AtomicLongHolder atomicLongHolder = messageCollection.oldestTimestamp;
                                    BaseMessage oldest2 = messageCollection.cachedMessages.getOldest();
                                    Intrinsics.throwNpe(oldest2);
                                    atomicLongHolder.decreaseTo(oldest2.createdAt);
                                }
                            }
                        } else {
                            // With nothing older to load, the callback still gets a MessageLists,
                            // built from the three-argument constructor with null lists.
                            atomicReference2.set(new MessageCollection.MessageLists(null, null, 3));
                        }
                    } catch (Exception e) {
                        // Exceptions are wrapped with code 0 for the callback instead of escaping
                        // run().
                        atomicReference.set(new ApiException(e, 0));
                    }
                } catch (Throwable th) {
                    // Throwables that are not Exceptions still dispatch the callback before
                    // propagating, so both exit paths notify the caller.
                    CallbackUtils.dispatchOnThread(messageCollection, new ResultPublisher(atomicReference, messageCollection, completionCallback, atomicReference2));
                    throw th;
                }
                CallbackUtils.dispatchOnThread(messageCollection, new ResultPublisher(atomicReference, messageCollection, completionCallback, atomicReference2));
                return;
            case 11:
                ChannelSyncManager channelSyncManager = (ChannelSyncManager) this.target;
                ExecutorService executorService = (ExecutorService) this.argument;
                Intrinsics.requireNonNullParam(channelSyncManager, "this$0");
                Intrinsics.requireNonNullParam(executorService, "$consumer");
                // Registers this thread as the consumer, and the loop's end clears it only if no
                // other thread has replaced it.
                channelSyncManager.consumerThread.set(Thread.currentThread());
                // Runs while the executor is running, with take() blocking until work arrives.
                while (ExecutorChecks.isRunning(executorService)) {
                    ChannelWorkItem channelWorkItem = null;
                    try {
                        channelWorkItem = channelSyncManager.queue.take();
                        Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, "consumer take " + channelWorkItem + ", queueSize: " + channelSyncManager.queue.size());
                        ChannelWorkItem channelWorkItem2 = channelSyncManager.channelsByUrl.get(channelWorkItem.channel.url);
                        // An item whose channel URL maps to a live work item is logged and
                        // dropped, not queued again.
                        boolean alreadyRunning = channelWorkItem2 != null && channelWorkItem2.isLive;
                        if (alreadyRunning) {
                            Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, Intrinsics.concat("already running : ", channelWorkItem));
                        } else {
                            // Permits wanted are the channel's required calls capped by the worker
                            // count: 5 required with 3 workers asks for 3.
                            int min = Math.min(channelSyncManager.getRequiredApiCalls(channelWorkItem.channel), channelSyncManager.workerCount.get());
                            Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, Intrinsics.concat("requiredApiCall: ", Integer.valueOf(min)));
                            // A single permit is waited for, while a larger request is only tried
                            // without blocking. If not all permits are free, it falls back to
                            // waiting for one, so the worker starts with 1.
                            if (min == 1) {
                                channelSyncManager.apiCallSemaphore.acquire(min);
                            } else if (!channelSyncManager.apiCallSemaphore.tryAcquire(min)) {
                                channelSyncManager.apiCallSemaphore.acquire(1);
                                min = 1;
                            }
                            Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, Intrinsics.concat("api call count acquired : ", Integer.valueOf(min)));
                            // The worker is started with the number of permits actually held.
                            channelSyncManager.startChannelWorker(channelWorkItem, min);
                        }
                        // Skips the requeue below, which is reached only when the body threw,
                        // interrupts during take() or acquire() included.
                        continue;
                    } catch (Exception e) {
                    }
                    // Put a copy of the interrupted item back on the queue
                    if (channelWorkItem != null) {
                        // A throw inside take() leaves channelWorkItem null, so nothing is
                        // requeued. A later failure offers a new item with the same fields and
                        // copied run and sync states.
                        BlockingQueue<ChannelWorkItem> retryQueue = channelSyncManager.queue;
                        ChannelWorkItem retryItem = new ChannelWorkItem(channelWorkItem.context, channelWorkItem.channel, channelWorkItem.params, channelWorkItem.options, channelWorkItem.callback);
                        retryItem.runState.set(channelWorkItem.runState.get());
                        retryItem.syncState.set(channelWorkItem.syncState.get());
                        retryQueue.offer(retryItem);
                    }
                    Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, Intrinsics.concat("consumer interrupted. messageSync: ", channelWorkItem));
                }
                Logger3.INSTANCE.logWithCategory(LogCategory.MESSAGE_SYNC, Intrinsics.concat("consumer enabled: ", ExecutorChecks.isRunning(executorService)));
                // compareAndSet leaves the field alone if another thread has since registered as
                // consumer.
                channelSyncManager.consumerThread.compareAndSet(Thread.currentThread(), null);
                channelSyncManager.restartIfInactive();
                return;
            case 12:
                CompletionTracker completionTracker = (CompletionTracker) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                Intrinsics.requireNonNullParam(completionTracker, "this$0");
                Intrinsics.requireNonNullParam(atomicBoolean, "$isTimeout");
                // The latch is counted down on both sides of the check, so isTimeout turns true
                // only if a count remained after the first countDown. A latch at 2 gives true, and
                // one at 1 gives false.
                completionTracker.latch.countDown();
                Logger3.logTagged(Logger3.defaultTag, "++ TimeoutLock::Timeout( count=" + UnitValue.INSTANCE + ")");
                completionTracker.started.set(false);
                // compareAndSet from false keeps an isTimeout that is already true.
                atomicBoolean.compareAndSet(false, completionTracker.latch.getCount() > 0 ? flag : false);
                completionTracker.latch.countDown();
                return;
            case 13:
                MessageViewHolder messageViewHolder = (MessageViewHolder) this.target;
                MessageRecyclerView messageRecyclerView = (MessageRecyclerView) this.argument;
                Objects.requireNonNull(messageViewHolder);
                // The holder's canScroll result on the inner recycler view chooses between
                // QNUUXUTMKF and CVQETDZLKC.
                if (!messageViewHolder.canScroll(messageRecyclerView.getRecyclerView())) {
                    messageRecyclerView.QNUUXUTMKF();
                    return;
                } else {
                    messageRecyclerView.CVQETDZLKC();
                    return;
                }
            default:
                SearchState searchState = (SearchState) this.target;
                String str = (String) this.argument;
                // The search runs only while active and with both a channel and a non-null query.
                if (!searchState.active) {
                    return;
                }
                ChannelInfo channel = searchState.channel;
                if (channel == null || str == null) {
                    return;
                }
                try {
                    // The query is stored before fetching, so it stays set even when the fetch
                    // below throws.
                    searchState.query = str;
                    // Unflagged channels use fetch at the current offset, while flagged ones fetch
                    // the page at offset + 1 and wrap it: offset 2 requests 3.
                    searchState.updateQuery(str, !channel.flagged ? searchState.fetch(channel, str, searchState.offset) : searchState.wrapPage(SearchState.fetchPage(channel, str, searchState.offset + 1)));
                    return;
                } catch (Throwable unused) {
                    return;
                }
        }
    }
}
