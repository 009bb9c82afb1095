/*
 * Collects stat JSON objects, persists each one, and sends them in batches once a login enables
 * publishing. enqueueStat hands each event to a single-thread collect executor. appendStatJson
 * adds a stat to statsList and to storage, then asks for a send at minStatCount and at every 20th
 * stat after it. sendStats2 schedules a send task on a separate single-thread scheduler, guarded
 * by isFlushing. Login, connect and logout commands move state among PENDING, ENABLED and
 * DISABLED; DISABLED stops both executors and wipes memory and storage.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StatsCollector implements CommandSink {
   public final ManagedExecutor collectExecutor;
   /**
    * Set before a send is scheduled and checked first in sendStats2; while it is true, further
    * send requests return at once.
    */
   public final AtomicBoolean isFlushing;
   /**
    * sendStats2 does nothing unless statsList holds at least this many stats.
    */
   public int lowerThreshold;
   public int maxBatchSize;
   /**
    * appendStatJson first asks for a send when the in-memory count reaches this value.
    */
   public int minStatCount;
   public long periodMillis;
   public final List<JsonObject2> pendingStats;
   public final ManagedScheduledExecutor sendScheduler;
   public kotlin.jvm.functions.Function3<? super String, ? super List<JsonObject2>, ? super Function1<? super Response3<JsonObject2>, Unit>, Unit> sendCallback;
   public final List<JsonObject2> statsList;
   public PublishState state;
   public final StatStorage storage;

   public StatsCollector(Context context, kotlin.jvm.functions.Function3 sendCallback, int minStatCount, long periodMillis, int maxBatchSize, int lowerThreshold, int defaultsMask) {
      // bits of defaultsMask select the default value for the matching argument
      if((defaultsMask & 8) != 0) {
         periodMillis = TimeUnit.HOURS.toMillis(3L);
      }

      if((defaultsMask & 4) != 0) {
         minStatCount = 100;
      }

      if((defaultsMask & 16) != 0) {
         maxBatchSize = 1000;
      }

      if((defaultsMask & 32) != 0) {
         lowerThreshold = 10;
      }

      this.sendCallback = sendCallback;
      this.minStatCount = minStatCount;
      this.periodMillis = periodMillis;
      this.maxBatchSize = maxBatchSize;
      this.lowerThreshold = lowerThreshold;
      // Collecting and sending run on two separate single-thread executors, so each runs its own
      // tasks one at a time without blocking the other.
      ExecutorService collectService = Executors.newSingleThreadExecutor(new NamedThreadFactory("sc-cw"));
      Intrinsics.checkNotNullMessage(collectService, "newSingleThreadExecutor(…actory(threadNamePrefix))");
      this.collectExecutor = new ManagedExecutor(collectService);
      ScheduledExecutorService sendService = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("sc-sw"));
      Intrinsics.checkNotNullMessage(sendService, "newSingleThreadScheduled…actory(threadNamePrefix))");
      this.sendScheduler = new ManagedScheduledExecutor(sendService);
      this.statsList = new ArrayList<>();
      this.pendingStats = new ArrayList<>();
      this.state = PublishState.PENDING;
      this.storage = new StatStorage(context, 1);
      this.isFlushing = new AtomicBoolean(false);
      // Reload stats already in storage into pendingStats. An entry that fails to parse as a JSON
      // object is dropped instead of aborting construction.
      Iterable storedStats = this.storage.getAll();
      ArrayList restored = new ArrayList<>();

      for(String stored : (Iterable<String>)storedStats) {
         Intrinsics.requireNonNullParam(stored, "<this>");

         JsonObject2 parsed;
         try {
            parsed = JsonParser.parseString(stored).getAsJsonObject();
         } catch (Exception e) {
            parsed = null;
         }

         if(parsed != null) {
            restored.add(parsed);
         }
      }

      ((ArrayList)this.pendingStats).addAll(restored);
   }

   /**
    * Each list is cleared under its own lock, then every entry in the storage preferences is
    * removed; apply writes that change asynchronously.
    */
   public final void clearStats() {
      synchronized(this.statsList) {
         this.statsList.clear();
      }

      synchronized(this.pendingStats) {
         this.pendingStats.clear();
      }

      StatStorage statStorage = this.storage;
      Objects.requireNonNull(statStorage);
      LogHelper.logTagged(LogHelper.defaultTag, "clearAll()");
      statStorage.preferences.edit().clear().apply();
   }

   public final void appendStatJson(JsonObject2 stat) {
      synchronized(this.statsList) {
         this.statsList.add(stat);
      }

      this.storage.save(stat);
      int count = this.statsList.size();
      StringBuilder message = new StringBuilder();
      message.append("appendStatAsJson. count: ");
      message.append(count);
      message.append(", minStatCount: ");
      message.append(this.minStatCount);
      LogHelper.logInfoFormatted(message.toString());
      int threshold = this.minStatCount;
      if(count < threshold) {
         return;
      }

      // Example with minStatCount 100: counts 100, 120 and 140 ask for a send, while 101 to 119
      // return early.
      if(count != threshold) {
         // floor modulo of count by 20; only every 20th stat past the threshold triggers a send
         int remainder = count % 20;
         if(remainder + (((remainder ^ 0x14) & (-remainder | remainder)) >> 31 & 0x14) != 0) {
            return;
         }
      }

      this.sendStats2(0L);
   }

   /**
    * Only logs and submits a task; the returned Future completes when the collect executor has run
    * the task for this stat.
    */
   public final Future<Unit> enqueueStat(BaseEvent stat) {
      StringBuilder message = new StringBuilder();
      message.append("append(stat: ");
      message.append(stat);
      message.append(") state: ");
      message.append(this.state);
      message.append(", collectWorker: ");
      message.append(Collections2.isRunning(this.collectExecutor));
      LogHelper.logInfoFormatted(message.toString());
      return Collections2.submit(this.collectExecutor, new StatusCallable(this, stat));
   }

   /**
    * synchronized, so two callers cannot both pass the isFlushing check and schedule two sends.
    */
   public final synchronized void sendStats2(long delayMillis) {
      LogHelper.logInfoFormatted("sendStats() state: " + this.state + ", count: " + this.statsList.size() + ", isFlushing: " + this.isFlushing.get() + ", lowerThreshold: " + this.lowerThreshold);
      if(this.isFlushing.get()) {
         return;
      }

      // Nothing happens while PENDING or DISABLED, or with too few stats; e.g. lowerThreshold 10
      // with 9 stats leaves isFlushing false.
      if(this.state == PublishState.ENABLED && this.statsList.size() >= this.lowerThreshold) {
         this.isFlushing.set(true);
         LogHelper.logInfoFormatted(Intrinsics.concat("sendStats() sendWorker: ", Collections2.isRunning(this.sendScheduler)));
         ManagedScheduledExecutor scheduler = this.sendScheduler;
         SendStatsTask task = new SendStatsTask(this, 1);
         // Negative delays are clamped to zero.
         if(delayMillis <= 0L) {
            delayMillis = 0L;
         }

         TimeUnit unit = TimeUnit.MILLISECONDS;
         Intrinsics.requireNonNullParam(scheduler, "<this>");
         Intrinsics.requireNonNullParam(unit, "unit");
         // Scheduling is skipped when the scheduler is no longer running, for example after
         // DISABLED has stopped it.
         if(Collections2.isRunning(scheduler)) {
            scheduler.schedule(task, delayMillis, unit);
         }

         return;
      }
   }

   /**
    * The new state is stored before the reaction. ENABLED submits a task to the collect executor,
    * DISABLED stops both executors and clears lists and storage, and PENDING only records the
    * state.
    */
   public final void setState(PublishState value) {
      Intrinsics.requireNonNullParam(value, "value");
      this.state = value;
      switch(value) {
      case ENABLED:
         LogHelper.logInfoFormatted(Intrinsics.concat("onEnabled. pendingStats: ", this.pendingStats.size()));
         Collections2.submit(this.collectExecutor, new OnEnabledTask(this, 1));
         break;
      case DISABLED:
         LogHelper.logInfoFormatted(Intrinsics.concat("onDisabled. statCount: ", this.storage.count()));
         this.collectExecutor.stop(true);
         this.sendScheduler.stop(true);
         this.clearStats();
         break;
      default:
         break;
      }
   }

   @Override
   public void onCommand(final Sendable event, final Function0<Unit> callback) {
      if(event instanceof ConnectTransition) {
         this.setState(PublishState.PENDING);
      } else if(event instanceof LogiEventState) {
         Collections2.submit(this.collectExecutor, new CollectorEventTask(this, null, 1));
      } else if(event instanceof LoginResponse2.LoginSuccess) {
         // Publishing is enabled only when the login's application attributes include this flag;
         // any other login disables it and clears all stats.
         if(((LoginResponse2.LoginSuccess)event).extras.applicationAttributes.contains("allow_sdk_request_log_publish")) {
            this.setState(PublishState.ENABLED);
         } else {
            this.setState(PublishState.DISABLED);
         }
      } else if(event instanceof LogoutCommand) {
         this.setState(PublishState.DISABLED);
      }

      callback.invoke();
   }

   public enum PublishState {
      PENDING,
      ENABLED,
      DISABLED
   }
}
