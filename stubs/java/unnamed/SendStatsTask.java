package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's stats collector, which is not served: the send task
 * (kind 1) uploads at most maxBatchSize of the buffered stats through the collector's send
 * function; once the server took them they leave the buffer and the storage. Either way the
 * collector may flush again afterwards.
 */
public final class SendStatsTask implements Runnable {
    public final StatsCollector collector;
    public final int kind;

    public SendStatsTask(StatsCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        final StatsCollector collector = this.collector;
        final List<JsonObject2> batch;
        synchronized (collector.statsList) {
            int size = Math.min(collector.statsList.size(), collector.maxBatchSize);
            batch = new ArrayList<>(collector.statsList.subList(0, size));
        }
        if (batch.isEmpty()) {
            collector.isFlushing.set(false);
            return;
        }
        LogHelper.logInfoFormatted("sendStats() sending " + batch.size() + " stats");
        final class SentAction extends Lambda implements Function1 {
            SentAction() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                if (result instanceof Response3.Success) {
                    synchronized (collector.statsList) {
                        collector.statsList.removeAll(batch);
                    }
                    collector.storage.removeAll(batch);
                } else if (result instanceof Response3.Failure) {
                    LogHelper.logInfoFormatted("sendStats() failed: " + ((Response3.Failure) result).error);
                }
                collector.isFlushing.set(false);
                return Unit.INSTANCE;
            }
        }
        if (collector.sendCallback == null) {
            collector.isFlushing.set(false);
            return;
        }
        ((kotlin.jvm.functions.Function3) collector.sendCallback).invoke(collector.storage.getDeviceId(), batch, new SentAction());
    }
}
