package unnamed;


import kotlin.coroutines.CoroutineContext;
/**
 * The element is its own key, so a context holds at most one of it, and INSTANCE finds it.
 */
public final class SelfKeyedContextElement implements CoroutineContext.Element, CoroutineContext.Key<SelfKeyedContextElement> {
    public static final SelfKeyedContextElement INSTANCE;

    @Override
    public CoroutineContext.Key<?> getKey() {
        // Returning this makes the single instance the key; another instance would not match under
        // identity.
        return this;
    }

    static {
        SelfKeyedContextElement selfKeyedContextElement = new SelfKeyedContextElement();
        INSTANCE = selfKeyedContextElement;

    }

    /**
     * These methods use the standard single-element behaviour.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
