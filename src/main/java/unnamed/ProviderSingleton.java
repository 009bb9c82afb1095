package unnamed;

public final class ProviderSingleton implements ValueProvider3 {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    @Override
    public final Object get() {
        // Unused read; it only makes sure ProviderConfigs is initialized
        ProviderConfig config = ProviderConfigs.DEFAULT;
        // The value is fetched from ServiceLocator on every call and is not cached.
        return ServiceLocator.INSTANCE.get().getValue();
    }
}
