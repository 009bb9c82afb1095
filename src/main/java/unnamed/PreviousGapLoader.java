/*
 * Fills in older messages for a message collection by paging backwards from a start timestamp
 * until a loaded batch spans the end timestamp. Each pass loads a batch from the owner's
 * repository and decides whether to continue. When it stops, it does one final load of
 * previousResultSize messages. It then merges the results into the cached messages and dispatches
 * insert and remove tasks to the owner. Along the way it updates the owner's hasPrevious and
 * oldestTimestamp.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.ranges.LongRange;

public final class PreviousGapLoader implements Runnable {

  public final long endTs;
  public final boolean fillFromCache;
  public final MessageCollection owner;
  public final long startTs;

  public PreviousGapLoader(long startTs, boolean fillFromCache, MessageCollection messageCollection, long endTs) {
    this.startTs = startTs;
    this.fillFromCache = fillFromCache;
    this.owner = messageCollection;
    this.endTs = endTs;
  }

  @Override
  public final void run() {
    // The fields are copied to locals so startTs can move back on each pass while the fields stay
    // unchanged; running again restarts from the original start.
    long startTs = this.startTs;
    boolean z = this.fillFromCache;
    MessageCollection messageCollection = this.owner;
    long j = this.endTs;
    // This check sits outside the try, so a null owner throws out of run instead of being logged.
    Intrinsics.requireNonNullParam(messageCollection, "this$0");
    try {
      boolean shouldLoadMoreMessages;
      do {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // When fillFromCache is false nothing is loaded here and the list stays empty, so the loop
        // stops after one pass and only the final load from endTs runs.
        if (z) {
          MessageRepository messageRepository = messageCollection.repository;
          Objects.requireNonNull(messageRepository);
          LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("fillPreviousGap, startTs=", startTs));
          UpsertBatch upsertBatchLoadPreviousWithoutCache2 = messageRepository.loadPreviousWithoutCache2(startTs, 100);
          LogHelper.logDebug(LogHelper.defaultTag, ">> MessageCollection::fillPreviousGap(). fillPreviousGap fromCache: " + upsertBatchLoadPreviousWithoutCache2.replaceExisting + ", size: " + upsertBatchLoadPreviousWithoutCache2.records.size());
          arrayList.addAll(upsertBatchLoadPreviousWithoutCache2.records);
          arrayList2.addAll(upsertBatchLoadPreviousWithoutCache2.upsertResults);
        }
        LogHelper.logDebug(LogHelper.defaultTag, "MessageCollection::shouldLoadMore(). list size=" + arrayList.size() + ", endTs=" + j);
        if (!arrayList.isEmpty()) {
          // Example: with endTs 300, a batch spanning 500 to 900 sets shouldLoadMoreMessages to
          // true and the next pass starts from 500; a later batch spanning 200 to 480 contains 300
          // and ends the loop.
          long firstTs = RevenueStatRenderer.firstTimestamp(arrayList);
          LongRange range = new LongRange(firstTs, RevenueStatRenderer.lastTimestamp(arrayList));
          // Keep loading while endTs lies outside the loaded range
          shouldLoadMoreMessages = !(j <= range.getLast() && firstTs <= j);
        } else {
          shouldLoadMoreMessages = false;
        }
        if (!shouldLoadMoreMessages) {
          // The final load starts from the batch's first timestamp, or from endTs when nothing was
          // loaded.
          long j2 = arrayList.isEmpty() ? j : RevenueStatRenderer.firstTimestamp(arrayList);
          UpsertBatch upsertBatchLoadPreviousWithoutCache22 = messageCollection.repository.loadPreviousWithoutCache2(j2, messageCollection.params.previousResultSize);
          LogHelper.logDebug(LogHelper.defaultTag, ">> MessageCollection::fillPreviousGap(). loadPreviousWithoutCache fromCache: " + upsertBatchLoadPreviousWithoutCache22.replaceExisting + ", size: " + upsertBatchLoadPreviousWithoutCache22.records.size());
          List<BaseMessage> list = upsertBatchLoadPreviousWithoutCache22.records;
          arrayList2.addAll(upsertBatchLoadPreviousWithoutCache22.upsertResults);
          if (!list.isEmpty()) {
            arrayList.addAll(list);
            Collections.sort(arrayList, messageCollection.cachedMessages.comparator);
          }
          int prevSize = messageCollection.params.countBeforeTimestamp(list, j2);
          // With a previousResultSize of 20, a count of 20 sets hasPrevious to true and a count of
          // 12 sets it to false.
          messageCollection.hasPrevious = prevSize >= messageCollection.params.previousResultSize;
          LogHelper.logDebug(LogHelper.defaultTag, "hasPrevious: " + messageCollection.hasPrevious + ", prevSize: " + prevSize + ", param size: " + messageCollection.params.previousResultSize);
        }
        if (!arrayList.isEmpty()) {
          startTs = RevenueStatRenderer.firstTimestamp(arrayList);
          messageCollection.oldestTimestamp.decreaseTo(startTs);
        }
        List<BaseMessage> mergedMessages = messageCollection.cachedMessages.reinsertAll(arrayList);
        // The merged list is filtered against the upsert results before the insert task is
        // dispatched, and the messages extracted from those results are dispatched for removal;
        // each task is sent only when its list is non-empty.
        List listRemoveSucceededMessages = messageCollection.removeSucceededMessages(mergedMessages, arrayList2);
        if (!listRemoveSucceededMessages.isEmpty()) {
          ApiUtils.dispatch(messageCollection, new InsertMessagesTask(messageCollection, listRemoveSucceededMessages));
        }
        List list2 = SucceededMessages.extractMessages(arrayList2);
        if (!list2.isEmpty()) {
          ApiUtils.dispatch(messageCollection, new RemoveMessagesTask(messageCollection, list2));
        }
      } while (shouldLoadMoreMessages);
    } catch (Exception e) {
      // Any failure ends the whole loop and is only logged; tasks dispatched in earlier passes are
      // not undone.
      LogHelper.logThrowable(LogHelper.defaultTag, e);
    }
  }
}
