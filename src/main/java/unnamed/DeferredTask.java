package unnamed;

/**
 * The constructor chosen sets the role. Fields hold Object and are cast back in the matching
 * method. Calling the other method throws ClassCastException.
 */
public final class DeferredTask implements ObjectWrapperCallbacks.ResultSupplier, ValueCallback2.Task {
    public final Object handler;
    public final long delayMillis;

    public final Object target;

    public final Object payload;

    public DeferredTask(final MessageSync target, final Iterable iterable, final ScheduledMessage scheduledMessage, final long delayMillis) {
        this.target = target;
        this.payload = iterable;
        this.handler = scheduledMessage;
        this.delayMillis = delayMillis;
    }

    @Override
    public void accept(final Getter getter) {
        final String target = (String) this.target;
        final String payload = (String) this.payload;
        final long delayMillis = this.delayMillis;
        final MessageRecord handler = (MessageRecord) this.handler;
        ((MessageDao) getter.get()).save(target, payload, delayMillis, handler);
    }

    @Override
    public Object execute() {
        final MessageSync target = (MessageSync) this.target;
        Iterable payload = (Iterable) this.payload;
        ScheduledMessage handler = (ScheduledMessage) this.handler;
        long delayMillis = this.delayMillis;
        // Items are upserted before the message is scheduled. The due time is now plus
        // delayMillis, e.g. 1000 + 500 gives 1500.
        target.store.upsert(payload);
        target.store.insertOrUpdate(handler, target.clock.now() + delayMillis);
        return null;
    }

    public DeferredTask(final String target, final String payload, final long delayMillis, final MessageRecord handler) {
        this.target = target;
        this.payload = payload;
        this.delayMillis = delayMillis;
        this.handler = handler;
    }
}
