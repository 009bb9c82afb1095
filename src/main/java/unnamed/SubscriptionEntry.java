/*
 * Pairs a name with a Getter for an EventTransportFactory and a pending MetricEvent transport that
 * starts null; the static LogFactory is fetched once at class load.
 */
package unnamed;

public final class SubscriptionEntry
{
    public static final LogFactory FACTORY;
    public EventTransport<MetricEvent> pendingResult;
    public final String name;
    public final Getter<EventTransportFactory> provider;

    public SubscriptionEntry(final Getter<EventTransportFactory> provider, final String name) {
        this.pendingResult = null;
        this.name = name;
        this.provider = provider;
    }

    static {
        FACTORY = LogFactory.getInstance();
    }
}
