package unnamed;

public final class LazyServiceProvider implements ValueProvider3 {
    public static final LazyServiceProvider INSTANCE = new LazyServiceProvider();

    /**
     * The value is read anew from SettingsFlags on every call and is not cached here.
     */
    @Override
    public final Object provide() {
        // reading this field makes sure the entries class is initialized
        ConfigEntry entry = ConfigEntries.DEFAULT;
        return SettingsFlags.INSTANCE.get().getSettings();
    }
}
