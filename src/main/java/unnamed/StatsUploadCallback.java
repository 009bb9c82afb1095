/*
 * Handles the result of a stats upload. On success, it drops the sent records from the shared
 * in-memory list and keeps any added since. It then advances the last-sent time and rewrites the
 * stored stats with only the remaining records. Whatever the response, it finally clears the
 * owner's flushing flag so another flush can start.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Collections;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class StatsUploadCallback extends Lambda implements Function1 {

  public final StatsCollector owner;
  public final List<StatRecord> sentStats;
  public StatsUploadCallback(StatsCollector owner, List<StatRecord> sentStats) {
    super(1);
    this.owner = owner;
    this.sentStats = sentStats;
  }
  @Override
  public Object invoke(Object p) {
    Response3 response = (Response3) p;
    Intrinsics.requireNonNullParam(response, "response");
    if (response instanceof Response3.Success) {
      List remaining;
      synchronized (owner.statsList) {
        try {
          // Treats the sent records as the first sentStats.size() entries. With 3 sent and 5 now
          // held, the last 2 are kept. If the list has become shorter than the sent count, subList
          // throws and nothing is kept.
          remaining = CollectionsKt.toList(owner.statsList.subList(sentStats.size(), owner.statsList.size()));
        } catch (Exception e) {
          remaining = Collections.emptyList();
        }
        // Clearing and refilling happen under the list's lock, so code that also locks statsList
        // never sees the emptied list.
        owner.statsList.clear();
        owner.statsList.addAll(remaining);
      }
      long now = System.currentTimeMillis();
      StatsStorage storage1 = owner.storage;
      LogHelper.logTagged(LogHelper.defaultTag, "updateLastSentAt()");
      // The stored time only moves forward; a value at or after now is left alone.
      if (storage1.prefs.getLong("PREFERENCE_KEY_LAST_SENT_AT", 0L) < now) {
        storage1.prefs.edit().putLong("PREFERENCE_KEY_LAST_SENT_AT", now).apply();
      }

      StatsStorage storage3 = owner.storage;
      LogHelper.logTagged(LogHelper.defaultTag, "clearStats()");
      // Removes the stored stats and zeroes the count before the remaining records are written
      // back.
      SharedPreferences.Editor clearEditor = storage3.prefs.edit();
      clearEditor.remove("PREFERENCE_KEY_STATS");
      clearEditor.putInt("PREFERENCE_KEY_STAT_COUNT", 0);
      clearEditor.apply();
      StatsStorage storage2 = owner.storage;
      List remainingStats = remaining;
      SharedPreferences.Editor editor = storage2.prefs.edit();
      List serialized = new ArrayList(CollectionSizes.sizeOrDefault(remainingStats, 10));
      for (StatRecord stat : (List<StatRecord>) remainingStats) {
        SerializerConfigHolder serializer = SerializerConfigHolder.INSTANCE;
        serialized.add(SerializerConfigHolder.CONFIG.serialize(stat));
      }

      // The serialized strings are stored as a set, so records that serialize identically collapse
      // into one entry.
      editor.putStringSet("PREFERENCE_KEY_STATS", CollectionsKt.toSet(serialized));
      int existingCount = storage2.getStatCount();
      // The new count is the getStatCount result plus the number of remaining records.
      editor.putInt("PREFERENCE_KEY_STAT_COUNT", existingCount + remainingStats.size());
      editor.apply();
    } else {
      boolean isError = response instanceof Response3.Failure;
    }
    // Cleared on both success and failure, so a failed upload does not block later flushes.
    this.owner.isFlushing.set(false);
    return Unit.INSTANCE;
  }
}
