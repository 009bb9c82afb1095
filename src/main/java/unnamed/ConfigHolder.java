/*
 * Lazily builds one ConfigFlags value from a new ConfigSource through Guava's memoizing supplier,
 * so the first get computes it and later calls return that cached object.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConfigHolder implements ValueSupplier {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public final Supplier<Object> delegate;

    public ConfigHolder() {
        ConfigSource source = new ConfigSource();
        ConstantSupplier supplier = new ConstantSupplier(source);
        delegate = Suppliers.memoize(supplier);
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) delegate.get();
    }
}
