/*
 * Initializes a message collection in two passes, first from the local cache and then from the
 * API, and reports each pass to the caller's handler. If the cache is already initialized, run
 * returns at once through the handler. Otherwise it resets the collection's paging flags and
 * queue, loads cached messages around the starting point and marks the lifecycle
 * INITIALIZED_CACHE. The API pass then merges or replaces those messages, recomputes hasPrevious
 * and hasNext and updates the oldest and latest timestamps. Each pass ends in a finally block, so
 * its lifecycle change and callback happen on success and on failure alike.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several deferred actions on the three captured arguments; {@link #kind} picks the action.
 */
public final class DispatchTask implements Runnable {
    /**
     * Every value runs the default branch, which initializes a message collection.
     */
    public final int kind;
    /**
     * Cast to MessageCollection in run.
     */
    public final Object first;
    /**
     * Cast to MessageCollectionInitHandler in run; unlike the other two arguments, it is not
     * checked for null.
     */
    public final Object second;
    /**
     * Cast to FetchPolicy in run; it decides whether API results replace the cached messages or
     * merge with them.
     */
    public final Object third;

    /**
     * Arguments are held untyped and cast in run, so a wrong type fails with ClassCastException
     * only when the task runs.
     */
    public DispatchTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                MessageCollection collection = (MessageCollection) this.first;
                MessageCollectionInitHandler handler = (MessageCollectionInitHandler) this.second;
                FetchPolicy initPolicy = (FetchPolicy) this.third;
                Intrinsics.requireNonNullParam(collection, "this$0");
                Intrinsics.requireNonNullParam(initPolicy, "$initPolicy");
                // An already initialized cache ends the task at once with the already-initialized
                // result, and both passes are skipped.
                if (collection.getLifecycle().initializeCache()) {
                    ApiUtils.dispatchOnThread(handler, AlreadyInitializedInitCallback.INSTANCE);
                    return;
                }
                long startingPoint = collection.startingPoint;
                collection.hasPrevious = true;
                // hasNext starts false only for a starting point of Long.MAX_VALUE. Both flags are
                // recomputed only if the API pass succeeds.
                collection.hasNext = startingPoint != Long.MAX_VALUE;
                MessageQueue messageQueue = collection.cachedMessages;
                // Cleared under the queue's lock, the same lock taken when the queue is copied in
                // the failure path below.
                synchronized (messageQueue) {
                    messageQueue.messageSet.clear();
                }
                // First pass: load from the local cache.
                AtomicReference<ApiException> cacheError = new AtomicReference<>();
                try {
                    if (!collection.isDisposed()) {
                        MessageRepository cacheRepository = collection.repository;
                        Objects.requireNonNull(cacheRepository);
                        LogHelper.logFormatted(">> MessageRepository::loadPreviousAndNextFromCache()");
                        List<BaseMessage> messages = cacheRepository.loadPreviousAndNextFromCache(startingPoint, cacheRepository.channel, cacheRepository.defaultParams);
                        LogHelper.logFormatted(Intrinsics.concat("initialize::cachedList size: ", messages.size()));
                        collection.cachedMessages.addAll(messages);
                    } else {
                        // Disposal is caught below like any other failure, so the handler sees a
                        // new ApiException with code 0 that wraps it, not code 800600.
                        throw new ApiException("Collection has been disposed.", 800600);
                    }
                } catch (Exception e) {
                    LogHelper.logWarnThrowable(e);
                    cacheError.set(new ApiException(e, 0));
                } finally {
                    // Runs on success and on failure; cacheError holds null when the cache pass
                    // succeeded.
                    collection.setLifecycle(CollectionState.INITIALIZED_CACHE);
                    ApiUtils.dispatchOnThread(collection, new CacheCallback(cacheError, collection, handler));
                }
                // Second pass: load from the API and merge into the cached messages.
                AtomicReference<MessageCollection.MessageLists> lists = new AtomicReference<>();
                AtomicReference<ApiException> apiError = new AtomicReference<>();
                try {
                    if (!collection.isDisposed()) {
                        MessageRepository messageRepository = collection.repository;
                        Objects.requireNonNull(messageRepository);
                        LogHelper.logFormatted(">> MessageRepository::loadPreviousAndNextWithoutCache()");
                        UpsertBatch loadMessagesWithoutCache = messageRepository.loadMessagesWithoutCache(messageRepository.channel, startingPoint, messageRepository.defaultParams);
                        List<BaseMessage> list = loadMessagesWithoutCache.records;
                        LogHelper.logFormatted("initialize::apiList size: " + list.size() + ", policy: " + initPolicy);
                        // With CACHE_AND_REPLACE_BY_API the cached messages are dropped before the
                        // merge, so only API messages remain. Other policies merge the API
                        // messages into those from the cache.
                        if (initPolicy == FetchPolicy.CACHE_AND_REPLACE_BY_API) {
                            MessageQueue messageQueue2 = collection.cachedMessages;
                            synchronized (messageQueue2) {
                                messageQueue2.messageSet.clear();
                            }
                        }
                        // reinsertAll merges the API records into the queue, and its result,
                        // filtered by removeSucceededMessages against the upsert results, becomes
                        // the list handed to the handler.
                        List<BaseMessage> classifyMessages = collection.removeSucceededMessages(collection.cachedMessages.reinsertAll(list), loadMessagesWithoutCache.upsertResults);
                        // Holds the merged list plus the messages extracted from the upsert
                        // results; it stays null if the API pass throws before this point.
                        lists.set(new MessageCollection.MessageLists(classifyMessages, SucceededMessages.extractMessages(loadMessagesWithoutCache.upsertResults)));
                        LogHelper.logFormatted("params size: [" + collection.params.previousResultSize + "," + collection.params.nextResultSize + "]");
                        LogHelper.logFormatted("count before/after: [" + collection.cachedMessages.countBefore(startingPoint, true) + " / " + collection.cachedMessages.countAfter(startingPoint, true) + "]");
                        // hasPrevious is true when the count reaches params.previousResultSize.
                        // For example, 40 messages before the starting point against a value of 40
                        // gives true.
                        collection.hasPrevious = collection.cachedMessages.countBefore(startingPoint, true) >= collection.params.previousResultSize;
                        int countAfter = collection.cachedMessages.countAfter(startingPoint, true);
                        // For example, with nextResultSize 40, 40 or more messages after the
                        // starting point keep hasNext true, while 39 make it false.
                        collection.hasNext = countAfter >= collection.params.nextResultSize;
                        // The latest values are refreshed only on an exact match with
                        // params.nextResultSize, not when the count is larger.
                        if (countAfter == collection.params.nextResultSize) {
                            collection.updateLatestFromList(classifyMessages);
                            collection.confirmHasNext2();
                        }
                        LogHelper.logFormatted("++ hasPrevious=" + collection.hasPrevious + ", hasNext=" + collection.hasNext);
                        // When hasNext is false, messages returned by loadNextFromCacheByEnd for
                        // the newest held createdAt (0 when the queue is empty) are reinserted,
                        // and any that reinsertAll returns are appended to the handler's list.
                        if (!collection.hasNext) {
                            BaseMessage newest = collection.cachedMessages.getNewest();
                            List<BaseMessage> loadNextFromCacheByEnd = collection.repository.loadNextFromCacheByEnd(newest != null ? newest.createdAt : 0L);
                            List<BaseMessage> reinsertAll = collection.cachedMessages.reinsertAll(loadNextFromCacheByEnd);
                            if (!((ArrayList) reinsertAll).isEmpty()) {
                                lists.get().messages.addAll(reinsertAll);
                            }
                            LogHelper.logFormatted(Intrinsics.concat("-- list size = ", ((ArrayList) reinsertAll).size()));
                        }
                        // On success the timestamps span the oldest and newest messages now held;
                        // an empty queue leaves both unchanged.
                        if (collection.cachedMessages.size() != 0) {
                            BaseMessage oldest = collection.cachedMessages.getOldest();
                            if (oldest != null) {
                                collection.oldestTimestamp.setValue(oldest.createdAt);
                            }
                            BaseMessage newest2 = collection.cachedMessages.getNewest();
                            if (newest2 != null) {
                                collection.latestTimestamp.setValue(newest2.createdAt);
                            }
                        }
                    } else {
                        throw new ApiException("Collection has been disposed.", 800600);
                    }
                } catch (Exception e) {
                    LogHelper.logFormatted(Intrinsics.concat("Failed from api: ", e.getMessage()));
                    if (collection.cachedMessages.size() > 0) {
                        MessageQueue messageQueue3 = collection.cachedMessages;
                        List cachedList = null;
                        synchronized (messageQueue3) {
                            cachedList = CollectionUtils.toList(messageQueue3.messageSet);
                        }
                        MessageChunk messageChunk = collection.channel.messageChunk;
                        boolean covered = true;
                        // If the channel's message chunk covers the cached list, the whole cached
                        // range becomes the synced range; a null chunk counts as not covering it.
                        if (!(messageChunk != null && messageChunk.covers(cachedList))) {
                            covered = false;
                        }
                        if (covered) {
                            LogHelper.logFormatted("expanding syncedTs");
                            BaseMessage oldest2 = collection.cachedMessages.getOldest();
                            if (oldest2 != null) {
                                collection.oldestTimestamp.setValue(oldest2.createdAt);
                            }
                            BaseMessage newest3 = collection.cachedMessages.getNewest();
                            if (newest3 != null) {
                                collection.latestTimestamp.setValue(newest3.createdAt);
                            }
                        } else {
                            long syncPoint = collection.startingPoint;
                            // Without coverage, only the two edge starting points move the
                            // timestamps, and they move both to one message: Long.MAX_VALUE sets
                            // both to the newest, 0 sets both to the oldest, and any other
                            // starting point leaves them unchanged.
                            if (syncPoint == Long.MAX_VALUE) {
                                StringBuilder sb = new StringBuilder("setting syncedTs to latest message[");
                                BaseMessage newest4 = collection.cachedMessages.getNewest();
                                sb.append(newest4 != null ? newest4.createdAt : null);
                                sb.append("]. (sp=Long.MAX_VALUE)");
                                LogHelper.logFormatted(sb.toString());
                                BaseMessage newest5 = collection.cachedMessages.getNewest();
                                if (newest5 != null) {
                                    collection.latestTimestamp.setValue(newest5.createdAt);
                                    collection.oldestTimestamp.setValue(newest5.createdAt);
                                }
                            } else if (syncPoint == 0) {
                                StringBuilder sb2 = new StringBuilder("setting syncedTs to oldest message[");
                                BaseMessage oldest3 = collection.cachedMessages.getOldest();
                                sb2.append(oldest3 != null ? oldest3.createdAt : null);
                                sb2.append("]. (sp=0)");
                                LogHelper.logFormatted(sb2.toString());
                                BaseMessage oldest4 = collection.cachedMessages.getOldest();
                                if (oldest4 != null) {
                                    collection.latestTimestamp.setValue(oldest4.createdAt);
                                    collection.oldestTimestamp.setValue(oldest4.createdAt);
                                }
                            }
                        }
                    }
                    // Set after the timestamp handling, so apiError holds a value whenever the API
                    // pass throws, including on disposal.
                    apiError.set(new ApiException(e, 0));
                } finally {
                    // Runs whether or not the API pass failed: the lifecycle becomes INITIALIZED,
                    // change logs are requested, and ApiCallback receives the error and the lists,
                    // either of which may be null.
                    collection.setLifecycle(CollectionState.INITIALIZED);
                    collection.requestChangeLogs4();
                    ApiUtils.dispatchOnThread(collection, new ApiCallback(apiError, collection, handler, lists));
                }
        }
    }
}
