package unnamed;

/**
 * A flag provider that R8 had merged into ViewTextHelper (its supplier side); split out so that
 * ViewTextHelper holds only its text, percent and JSON helpers.
 */
public final class ConfigFlagProvider implements ObjectSupplier, ValueProvider3 {
    public static ComponentWiring sharedTaskHolder;

    @Override
    public Object get() {
        FlagRegistry registry = FlagRegistryHolder.INSTANCE;
        // The long flag value is cast to int, so only its low 32 bits are returned.
        return (int) ConfigFlags.SUPPLIER.get().readLong();
    }
}
