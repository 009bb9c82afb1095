package unnamed;

/**
 * A settings provider that R8 had merged into ViewReflector (its ValueProvider3 side); split out
 * so that ViewReflector holds only its reflection and Lazy helpers. get() returns the settings of
 * the prepared SettingsProvider.
 */
public class SettingsValueProvider implements ValueProvider3 {
    @Override
    public Object get() {
        DexLoadMode loadMode = DexLoadModes.defaultLoadMode;
        return SettingsProvider.INSTANCE.prepare().getSettings();
    }
}
