/*
 * Exposes one shared Settings value through INSTANCE. Each instance builds its delegate once by
 * wrapping a new ConfigModule in a ConstantSupplier and passing that to SupplierUtils.memoize.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.settings.Settings;
/**
 * Supplies a cached Settings instance.
 */
public final class  CachedSingletonProvider implements ValueSupplier
{

    public static final CachedSingletonProvider INSTANCE = new CachedSingletonProvider();

    public final ValueSupplier delegate;

    public CachedSingletonProvider()
    {
        ConfigModule module = new ConfigModule();
        ConstantSupplier supplier = new ConstantSupplier(module);

        delegate = SupplierUtils.memoize(supplier);
    }

    @Override
    public final Object get() {
        // The cast fails if the delegate yields anything other than a Settings.
        return (Settings) delegate.get();
    }
}
