/*
 * Runs one of several unrelated actions on a stored target, picked by the kind code given at
 * construction, so a single Runnable class can be posted to handlers, views or executors for each
 * use. The target must have the type that its kind's branch casts to, or run throws
 * ClassCastException. Kinds 0, 1, 5 and 8 each make one call on a UI object or thread. Kind 9
 * syncs a message collection's cache with its repository and dispatches tasks for the changed
 * messages. Kind 10 clears a flag and schedules a follow-up. Every other code falls to the default
 * branch, which evicts pooled connections from each HTTP client of an API client.
 */
package unnamed;

import android.os.HandlerThread;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.net.Socket;

import okhttp3.OkHttpClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Chooses the branch of run. Codes without a case of their own, such as 2 or 4, fall through
     * to the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast that run's branch for kind applies.
     */
    public final Object target;

    public DispatchRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 1:
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                return;
            case 3:
                // Passes the stored argument and extra to the call's handler on whichever thread
                // runs this runnable.
                PendingCall call = (PendingCall) target;
                call.handler.dispatch(call.argument, call.extra);
                return;
            case 5:
                ((HandlerThread) target).quit();
                return;
            case 8:
                ((PlayerControlView) target).hide();
                return;
            case 9:
                MessageCollection collection = (MessageCollection) target;
                Intrinsics.requireNonNullParam(collection, "this$0");
                try {
                    // If initialization throws ApiException, the run ends here, before any syncing
                    // and without setting syncFlag.
                    collection.ensureInitialized();
                } catch (ApiException e) {
                    return;
                }
                if (collection.cachedMessages.size() <= 0) {
                    // Nothing cached yet: load around the starting point, retrying up to three times.
                    long baseTs = collection.startingPoint;
                    LogHelper.logFormatted(Intrinsics.concat("fillPreviousAndNextBlocking(). baseTs: ", baseTs));
                    // Stays null until a repository load returns, and the retry loop tests exactly
                    // that.
                    List<BaseMessage> results = null;
                    int i = 0;
                    do {
                        try {
                            MessageRepository messageRepository = collection.repository;
                            Objects.requireNonNull(messageRepository);
                            LogHelper.logFormatted(">> MessageRepository::loadPreviousAndNextWithoutCache()");
                            UpsertBatch loadedMessages = messageRepository.loadMessagesWithoutCache(messageRepository.channel, baseTs, messageRepository.defaultParams);
                            LogHelper.logFormatted(Intrinsics.concat("fillPreviousAndNextBlocking(). messagesSize: ", loadedMessages.records.size()));
                            results = loadedMessages.records;
                            // An empty batch skips all timestamp and cache updates, but results is
                            // no longer null, so the loop still ends.
                            if (!results.isEmpty()) {
                                long oldestTS = RevenueStatRenderer.oldestCreatedAt(results);
                                long latestTs = RevenueStatRenderer.latestCreatedAt(results);
                                LogHelper.logFormatted("fillPreviousAndNextBlocking(). oldestTS: " + oldestTS + ", latestTs: " + latestTs);
                                collection.oldestTimestamp.decreaseTo(oldestTS);
                                collection.latestTimestamp.increaseTo(latestTs);
                                List<BaseMessage> insertedResults = collection.cachedMessages.reinsertAll(results);
                                // hasPrevious is true once enough cached messages lie at or before
                                // baseTs. For example, with previousResultSize 40, 40 cached
                                // earlier messages give true and 39 give false.
                                collection.hasPrevious = collection.cachedMessages.countBefore(baseTs, true) >= collection.params.previousResultSize;
                                LogHelper.logFormatted("++ hasPrevious=" + collection.hasPrevious + ", hasNext=" + collection.hasNext);
                                // Inserted messages, minus those the upsert results mark as
                                // succeeded, go to PrependMessagesTask. The succeeded ones
                                // extracted below go to AppendMessagesTask. Each task is
                                // dispatched only when its list is non-empty.
                                List<BaseMessage> succeededMessages = collection.removeSucceededMessages(insertedResults, loadedMessages.upsertResults);
                                if (!succeededMessages.isEmpty()) {
                                    ApiUtils.dispatchOnThread(collection, new PrependMessagesTask(collection, succeededMessages));
                                }
                                List<BaseMessage> succeededMessages2 = SucceededMessages.extractMessages(loadedMessages.upsertResults);
                                if (!succeededMessages2.isEmpty()) {
                                    ApiUtils.dispatchOnThread(collection, new AppendMessagesTask(collection, succeededMessages2));
                                }
                                BaseMessage lastMessage = collection.cachedMessages.getNewest();
                                if (lastMessage != null) {
                                    // Continues loading forward from the newest cached message,
                                    // with Long.MAX_VALUE as an open upper bound.
                                    collection.fillNextGap2(true, lastMessage.createdAt, Long.MAX_VALUE);
                                }
                            }
                        } catch (Exception e2) {
                            LogHelper.logThrowable(LogHelper.defaultTag, e2);
                            // Only failures count toward the limit. An exception thrown after
                            // results was assigned still ends the loop, because results is then
                            // non-null.
                            i++;
                        }
                        LogHelper.logFormatted(new StringBuilder().append("++ results size=")
                                .append(results == null ? -1 : results.size()).append(", retry count=").append(i)
                                .toString());
                    } while (results == null && i < 3);
                    // Set after the loop whether a load succeeded or all three attempts failed.
                    collection.syncFlag.set(true);
                    return;
                }
                // The cache already has messages, so this path compares the tracked timestamps
                // with the cached range to look for a gap.
                long oldestTimestamp = collection.oldestTimestamp.getValue();
                long latestTs = collection.latestTimestamp.getValue();
                BaseMessage oldestMessage = collection.cachedMessages.getOldest();
                Intrinsics.throwNpe(oldestMessage);
                long createdAt = oldestMessage.createdAt;
                long endTime;
                // With hasNext false the range is open-ended, which makes the gap check below run.
                if (collection.hasNext) {
                    BaseMessage latestMessage = collection.cachedMessages.getNewest();
                    Intrinsics.throwNpe(latestMessage);
                    endTime = latestMessage.createdAt;
                } else {
                    endTime = Long.MAX_VALUE;
                }
                // The check is skipped only when hasNext is true and the tracked timestamps
                // already cover the oldest and newest cached messages. For example, with
                // oldestTimestamp 100 and oldest createdAt 120, 100 > 120 is false, so that side
                // counts as covered.
                if (!collection.hasNext || oldestTimestamp > createdAt || latestTs < endTime) {
                    // Ask the repository whether the gap to the cached range is too large to fill.
                    try {
                        // Bundles the cached range bounds with the counts of cached messages
                        // beyond the tracked oldest and latest timestamps.
                        PageRequest request = new PageRequest(collection.channel.url, collection.channel.getChannelType(), createdAt, oldestTimestamp, collection.cachedMessages.countBefore(oldestTimestamp, true), latestTs, endTime, collection.cachedMessages.countAfter(latestTs, true));
                        kotlin.Pair pair = collection.repository.checkHugeGap(request);
                        StringBuilder sb = new StringBuilder();
                        sb.append("checkHugeGapAndFillGap(). hugeGap: ");
                        sb.append(((Boolean) pair.getFirst()).booleanValue());
                        sb.append(", hasMore: [");
                        sb.append(((PageResult) pair.getSecond()) == null ? null : Boolean.valueOf(((PageResult) pair.getSecond()).hasMorePrevious));
                        sb.append(", ");
                        sb.append(((PageResult) pair.getSecond()) == null ? null : Boolean.valueOf(((PageResult) pair.getSecond()).hasMoreNext));
                        sb.append(']');
                        LogHelper.logFormatted(sb.toString());
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("size: [");
                        sb2.append(((PageResult) pair.getSecond()) == null || ((PageResult) pair.getSecond()).previousMessages == null ? null : Integer.valueOf(((PageResult) pair.getSecond()).previousMessages.size()));
                        sb2.append(", ");
                        sb2.append(((PageResult) pair.getSecond()) == null || ((PageResult) pair.getSecond()).nextMessages == null ? null : Integer.valueOf(((PageResult) pair.getSecond()).nextMessages.size()));
                        sb2.append(']');
                        LogHelper.logFormatted(sb2.toString());
                        // For a huge gap, only ShowGapTask is dispatched. Nothing is filled and
                        // syncFlag is left unset.
                        if (((Boolean) pair.getFirst()).booleanValue()) {
                            ApiUtils.dispatchOnThread(collection, new ShowGapTask(collection));
                            return;
                        }
                        PageResult pageResult = (PageResult) pair.getSecond();
                        // A missing page ends the run without filling any gap or setting syncFlag.
                        if (pageResult == null) {
                            return;
                        }
                        if (!pageResult.previousMessages.isEmpty()) {
                            long oldestTS2 = RevenueStatRenderer.oldestCreatedAt(pageResult.previousMessages);
                            collection.oldestTimestamp.decreaseTo(oldestTS2);
                            LogHelper.logFormatted("requested: " + request.previousLimit + ", received: " + pageResult.previousMessages.size());
                            // hasPrevious can only be raised here, when at least the requested
                            // number of previous messages arrived. It is never cleared on this
                            // path.
                            if (pageResult.previousMessages.size() >= request.previousLimit) {
                                LogHelper.logFormatted("changing hasPrevious");
                                collection.hasPrevious = true;
                            }
                        }
                        if (!pageResult.nextMessages.isEmpty()) {
                            long latestTs2 = RevenueStatRenderer.latestCreatedAt(pageResult.nextMessages);
                            collection.latestTimestamp.increaseTo(latestTs2);
                        }
                        // Next messages are placed ahead of previous ones in the single list
                        // handed to reinsertAll.
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(pageResult.nextMessages);
                        arrayList.addAll(pageResult.previousMessages);
                        List<BaseMessage> insertedResults2 = collection.cachedMessages.reinsertAll(arrayList);
                        List<BaseMessage> succeededResult = collection.removeSucceededMessages(insertedResults2, pageResult.upsertResults);
                        if (!succeededResult.isEmpty()) {
                            ApiUtils.dispatchOnThread(collection, new InsertMessagesTask(collection, succeededResult));
                        }
                        List<BaseMessage> succeededMessages3 = SucceededMessages.extractMessages(pageResult.upsertResults);
                        if (!succeededMessages3.isEmpty()) {
                            ApiUtils.dispatchOnThread(collection, new RemoveMessagesTask(collection, succeededMessages3));
                        }
                        // Runs after the timestamp updates above, so both fills start from the
                        // widened bounds rather than the values read before the request.
                        collection.fillNextGap2(pageResult.hasMoreNext, collection.latestTimestamp.getValue(), endTime);
                        collection.fillPreviousGap2(pageResult.hasMorePrevious, createdAt, collection.oldestTimestamp.getValue());
                        return;
                    } catch (ApiException e3) {
                        // When the gap check fails, both directions are filled as if more messages
                        // remained on each side.
                        LogHelper.logFormatted(Intrinsics.concat("hugegap exception: ", Log.getStackTraceString(e3)));
                        LogHelper.logFormatted("Manually filling gap.");
                        collection.fillNextGap2(true, collection.latestTimestamp.getValue(), endTime);
                        collection.fillPreviousGap2(true, createdAt, collection.oldestTimestamp.getValue());
                        return;
                    }
                } else {
                    LogHelper.logFormatted("checkHugeGapAndFillGap(). messages synced. concat event messages");
                    // The cache and the tracked range already agree, so the collection is only
                    // marked as synced.
                    collection.syncFlag.set(true);
                    return;
                }
            case 10:
                AppForegroundTracker tracker = (AppForegroundTracker) target;
                Intrinsics.requireNonNullParam(tracker, "this$0");
                ConnectionFlag flag = tracker.executor;
                // Locking the flag object serializes this write with any other code that
                // synchronizes on the same object.
                synchronized (flag) {
                    flag.setValue(false);
                }
                // Schedules a follow-up DispatchRunnable6 of kind 12, 500 ms later, on the same
                // executor object whose value was just cleared.
                tracker.executor.schedule(new DispatchRunnable6(tracker, 12), 500L, TimeUnit.MILLISECONDS);
                return;
            default:
                java.lang.Object obj = target;
                // Default branch, taken for every kind without its own case. The target must be an
                // ApiClientImpl.
                ApiClientImpl this$0 = (ApiClientImpl) obj;
                Intrinsics.requireNonNullParam(this$0, "this$0");
                // Close every connection that has no pending requests: the served OkHttp pool's
                // evictAll() closes each idle connection (its socket after the connection's lock
                // is released) and stops its cleanup once no connection is left.
                Iterator it = this$0.httpClients.values().iterator();
                while (it.hasNext()) {
                    ((OkHttpClient) it.next()).connectionPool().evictAll();
                }
                return;
        }
    }
}
