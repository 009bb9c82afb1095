/*
 * Shared singleton supplier whose get returns the value read from FlagSource's provider at the
 * moment of each call.
 */
package unnamed;

public final class ConfigSupplier implements ValueProvider3 {
    public static final ConfigSupplier instance = new ConfigSupplier();

    @Override
    public final Object get() {
        final DexLoadMode dexLoadMode = DexConstants.DEFAULT_MODE;
        return FlagSource.provider.get().value();
    }
}
