/*
 * Singleton provider of one StateChecker2, built from a DefaultStateChecker and memoized through
 * Suppliers.memoize.
 */
package unnamed;

public final class ServiceHolder implements Provider3 {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final Provider3 delegate;

    public ServiceHolder() {
        DefaultStateChecker defaultState = new DefaultStateChecker();
        ConstantSupplier supplier = new ConstantSupplier(defaultState);
        delegate = Suppliers.memoize(supplier);
    }

    public static boolean checkState() {
        // The isActive result is discarded, so checkState returns true whatever it reports.
        INSTANCE.get().isActive();
        return true;
    }

    @Override
    public final StateChecker2 get() {
        return (StateChecker2) this.delegate.get();
    }
}
