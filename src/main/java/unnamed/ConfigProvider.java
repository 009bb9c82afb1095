package unnamed;

/**
 * Singleton value provider: each get call returns the config from the injector's current instance.
 */
public final class ConfigProvider implements ValueProvider3 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    @Override
    public final Object get() {
        DexConstant constant = DexConstants.IO;
        return Injector.INSTANCE.get().getConfig();
    }
}
