package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a lambda of the chat SDK's stats collector, which is not served: when publishing
 * is enabled (kind 1), the stats collected while it was pending (already stored) join the buffer
 * and a send is tried.
 */
public final class OnEnabledTask implements Runnable {
    public final StatsCollector collector;
    public final int kind;

    public OnEnabledTask(StatsCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<JsonObject2> pending;
        synchronized (collector.pendingStats) {
            pending = new ArrayList<>(collector.pendingStats);
            collector.pendingStats.clear();
        }
        synchronized (collector.statsList) {
            collector.statsList.addAll(pending);
        }
        collector.sendStats2(0L);
    }
}
