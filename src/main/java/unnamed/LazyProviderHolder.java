/*
 * Wraps a SchedulerFlags-backed ConstantSupplier in Guava's memoizing supplier, so the value is
 * produced on the first get and reused afterwards; get casts it to PendingCheck.
 */
package unnamed;

public final class LazyProviderHolder implements ValueSupplier {

    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();

    public final ValueSupplier delegate;

    public LazyProviderHolder() {
        SchedulerFlags schedulerFlags = new SchedulerFlags();
        ConstantSupplier constantSupplier = new ConstantSupplier(schedulerFlags);
        delegate = Suppliers.memoize(constantSupplier);
    }

    @Override
    public final Object get() {
        return (PendingCheck) delegate.get();
    }
}
