package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a chat SDK task (the SDK is not served): MessageCollection's fillNextGap body, the
 * forward mirror of PreviousGapLoader. It loads pages newer than startTs until endTs lies inside
 * the loaded range (or a page is empty), then reads one page of the collection's next size, sets
 * hasNext, merges the messages into the collection and tells its handler.
 */
public final class NextGapLoader implements Runnable {
  public final long startTs;
  public final boolean fillFromServer;
  public final MessageCollection owner;
  public final long endTs;

  public NextGapLoader(long startTs, boolean fillFromServer, MessageCollection messageCollection, long endTs) {
    this.startTs = startTs;
    this.fillFromServer = fillFromServer;
    this.owner = messageCollection;
    this.endTs = endTs;
  }

  @Override
  public final void run() {
    long startTs = this.startTs;
    MessageCollection collection = this.owner;
    long endTs = this.endTs;
    try {
      boolean loadMore;
      do {
        List<BaseMessage> loaded = new ArrayList<>();
        List<StatusEvent> statusEvents = new ArrayList<>();
        if (fillFromServer) {
          LogHelper.logDebug(LogHelper.defaultTag, Intrinsics.concat("fillNextGap, startTs=", startTs));
          UpsertBatch batch = collection.repository.loadNextWithoutCache(startTs, 100);
          loaded.addAll(batch.records);
          statusEvents.addAll(batch.upsertResults);
        }
        // Keep loading while endTs lies beyond the loaded range; an empty page ends the loop.
        loadMore = !loaded.isEmpty() && RevenueStatRenderer.lastTimestamp(loaded) < endTs;
        if (!loadMore) {
          long from = loaded.isEmpty() ? startTs : RevenueStatRenderer.lastTimestamp(loaded);
          UpsertBatch last = collection.repository.loadNextWithoutCache(from, collection.params.nextResultSize);
          List<BaseMessage> page = last.records;
          statusEvents.addAll(last.upsertResults);
          if (!page.isEmpty()) {
            loaded.addAll(page);
            Collections.sort(loaded, collection.cachedMessages.comparator);
          }
          collection.hasNext = collection.params.countFromTimestamp(page, from) >= collection.params.nextResultSize;
          LogHelper.logDebug(LogHelper.defaultTag, "hasNext: " + collection.hasNext);
        }
        if (!loaded.isEmpty()) {
          startTs = RevenueStatRenderer.lastTimestamp(loaded);
          collection.latestTimestamp.increaseTo(startTs);
        }
        List<BaseMessage> merged = collection.cachedMessages.reinsertAll(loaded);
        List added = collection.removeSucceededMessages(merged, statusEvents);
        if (!added.isEmpty()) {
          ApiUtils.dispatch(collection, new InsertMessagesTask(collection, added));
        }
        List removed = SucceededMessages.extractMessages(statusEvents);
        if (!removed.isEmpty()) {
          ApiUtils.dispatch(collection, new RemoveMessagesTask(collection, removed));
        }
      } while (loadMore);
    } catch (Exception e) {
      LogHelper.logThrowable(LogHelper.defaultTag, e);
    }
  }
}
