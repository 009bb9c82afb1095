/*
 * Supplies Settings from one shared instance, casting whatever its delegate, built around a
 * constant supplier of a SettingsFactory, returns.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.settings.Settings;
public final class SharedSupplier implements Provider2 {
    public static final SharedSupplier INSTANCE = new SharedSupplier();

    public final Provider2 delegate = ry3.KXETKOVXTU(new ConstantSupplier(new SettingsFactory()));

    @Override
    public final Settings get() {
        return (Settings) this.delegate.get();
    }
}
