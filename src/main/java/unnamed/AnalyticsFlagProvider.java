/*
 * Exposes one boolean feature flag tied to a package URI. The flag object is built once when the
 * class initializes, and every isAnalyticsFixEnabled call reads it again.
 */
package unnamed;

import android.net.Uri;

public final class AnalyticsFlagProvider implements FeatureFlagSupplier {
    @Override
    public final boolean isAnalyticsFixEnabled() {
        // The cast unboxes the flag's value on each call, so a null from get() would throw
        // NullPointerException here.
        return (Boolean) analyticsFixFlag.get();
    }
    public static final Flag2 analyticsFixFlag;

    static {
        Uri measurementUri = PackageUris.forPackage("com.google.android.gms.measurement");
        analyticsFixFlag = new FlagBuilder(null, measurementUri, false, true)
                .booleanFlag("measurement.collection.service.update_with_analytics_fix", false);
    }
}
