/*
 * Wraps a collection event source together with a send status. At construction it copies the
 * source's name and from-event flag, and getLabel returns that stored name as the Labeled label.
 */
package unnamed;

public final class EventSourceHolder implements Labeled {

    public final Object source;

    public final Object sendingStatus;

    public final Object eventName;

    public boolean fromEvent;

    public EventSourceHolder(CollectionEventSource collectionEventSource, SendStatus messagesSendingStatus) {
        Intrinsics.requireNonNullParam(collectionEventSource, "collectionEventSource");
        Intrinsics.requireNonNullParam(messagesSendingStatus, "messagesSendingStatus");
        this.source = collectionEventSource;
        this.sendingStatus = messagesSendingStatus;
        this.eventName = collectionEventSource.name();
        // fromEvent is the only non-final field, so it can be changed after construction while the
        // copied name cannot.
        this.fromEvent = collectionEventSource.isFromEvent();
    }

    @Override
    public String getLabel() {
        return (String) this.eventName;
    }
}
