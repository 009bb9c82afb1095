/*
 * Callable that files one stat event according to the collector's current publish state and
 * returns Unit on every path.
 */
package unnamed;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class StatusCallable implements Callable {
    public final StatsCollector collector;
    public final BaseEvent stat;

    @Override
    public final Object call() {
        // The state is read once, so a change made while this call runs cannot switch it to
        // another branch partway through.
        StatsCollector.PublishState state = collector.state;
        switch (state) {
            // While pending, the event's JSON is queued under the pendingStats lock and also saved
            // to storage; when enabled it goes straight to appendStatJson; when disabled it is
            // dropped.
            case PENDING:
                {
                    JsonObject2 json = stat.toJsonObject();
                    synchronized (collector.pendingStats) {
                        collector.pendingStats.add(json);
                    }
                    collector.storage.save(json);
                    break;
                }
            case ENABLED:
                collector.appendStatJson(stat.toJsonObject());
                break;
            case DISABLED:
                return Unit.INSTANCE;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public StatusCallable(StatsCollector collector, BaseEvent stat) {
        this.collector = collector;
        this.stat = stat;
    }
}
