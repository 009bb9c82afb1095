/*
 * Holds a Getter that can arrive later, with ABSENT marking "not set yet". When the getter is
 * already set, subscribe hands it to the handler right away. Otherwise, under the lock, it chains
 * the handler onto the pending factory through ItemClickAction so it can run later. get delegates
 * to whatever getter is current.
 */
package unnamed;

public class DoubleCheckProvider<T> implements Getter<T>, ValueCallback2<T> {

    public static final ValueCallback2.Handler<Object> UNINITIALIZED = ConfigCallbacks.NO_OP_HANDLER;

    public static final Getter<Object> ABSENT = SetProviders.EMPTY_PROVIDER;

    public volatile Getter<T> instance;

    public ValueCallback2.Handler<T> factory;

    public DoubleCheckProvider(ValueCallback2.Handler<T> factory, Getter<T> instance) {
        this.factory = factory;
        this.instance = instance;
    }

    public void subscribe(ValueCallback2.Handler<T> handler) {
        Object current = this.instance;
        Getter absent = ABSENT;
        if (current != absent) {
            handler.handle((Getter) current);
        } else {
            Object resolved = null;
            synchronized (this) {
                // The volatile field is read again under the lock because another thread may have
                // set it after the first check.
                current = this.instance;
                if (current != absent) {
                    resolved = current;
                } else {
                    ValueCallback2.Handler<T> previous = this.factory;
                    // Each early subscriber wraps the previous factory, so handlers queued before
                    // the value arrives build up a chain.
                    this.factory = new ItemClickAction(previous, handler, 7);
                }
            }
            if (resolved != null) {
                // The handler runs outside the synchronized block.
                handler.handle((Getter) current);
            }

        }
    }

    @Override
    public T get() {
        return this.instance.get();
    }
}
