/*
 * Exposes crash-reporting Settings through one shared instance, whose provider wraps a
 * SettingsSource in a constant supplier passed through SupplierUtils.memoize.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.settings.Settings;
public final class SettingsAccess implements Provider3 {
    public static final SettingsAccess INSTANCE = new SettingsAccess();
    public final Provider3 settingsProvider;

    public SettingsAccess() {
        SettingsSource source = new SettingsSource();
        ConstantSupplier supplier = new ConstantSupplier(source);
        settingsProvider = SupplierUtils.memoize(supplier);
    }

    /**
     * Calls ensureLoaded on the current settings and always returns true, so it can be used where
     * a boolean is expected.
     */
    public static boolean triggerInit() {
        INSTANCE.getSettings().ensureLoaded();
        return true;
    }

    @Override
    public final Settings getSettings() {
        return (Settings) this.settingsProvider.getSettings();
    }
}
