package unnamed;

/**
 * Stand-in for a lambda of the chat SDK's stats collector, which is not served: once the
 * connection is made (kind 1), the buffered stats are sent when there are enough of them.
 */
public final class CollectorEventTask implements Runnable {
    public final StatsCollector collector;
    public final Object argument;
    public final int kind;

    public CollectorEventTask(StatsCollector collector, Object argument, int kind) {
        this.collector = collector;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        collector.sendStats2(0L);
    }
}
