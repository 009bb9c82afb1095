/*
 * A single shared instance hands out AppSettings. A memoized supplier builds them once from
 * SettingsFactory, and prepare triggers that build by reading the remote config.
 */
package unnamed;

public final class SettingsProvider implements Provider3 {
    public static final SettingsProvider INSTANCE = new SettingsProvider();
    public final Provider3 provider = SupplierUtils.memoize(new ConstantSupplier(new SettingsFactory()));

    // Forces the lazily created settings to be initialized
    public static final boolean prepare() {
        INSTANCE.get().getRemoteConfig();
        return true;
    }

    @Override // unnamed.Provider3
    public final AppSettings get() {
        return (AppSettings) this.provider.get();
    }
}
