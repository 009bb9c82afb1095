/*
 * A shared provider whose get forwards to a delegate built once in the constructor from a
 * ConstantSupplier over a ConcreteProvider, casting each result to ProvidedValue.
 */
package unnamed;

public final class MemoizedProvider implements Provider3 {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final Provider3 delegate;

    @Override
    public final Object get() {
        return (ProvidedValue) this.delegate.get();
    }

    public MemoizedProvider() {
        Provider3 memoize = ry3.KXETKOVXTU(new ConstantSupplier(new ConcreteProvider()));
        this.delegate = memoize;
    }
}
