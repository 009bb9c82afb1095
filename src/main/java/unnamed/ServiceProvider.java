package unnamed;

public final class ServiceProvider implements ValueProvider3 {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    /**
     * The value is read anew from LabelKeysFlags on every call and is not cached here.
     */
    @Override
    public final Object provide() {
        // reading this field makes sure the entries class is initialized
        ConfigEntry entry = ConfigEntries.DEFAULT;
        return LabelKeysFlags.INSTANCE.get().getLabelKeys();
    }
}
