/*
 * Reports whether Firebase instance IDs are disabled by reading a boolean flag built once, at
 * class load, for the measurement package's URI; isEnabledByDefault returns true unconditionally.
 */
package unnamed;

import android.net.Uri;

public final class FlagProvider implements FlagSource {
    public static final Flag2 disableFirebaseInstanceIdFlag;

    @Override
    public final boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public final boolean isFirebaseInstanceIdDisabled() {
        // The Boolean cast unboxes, so a null flag value would throw.
        return (Boolean) disableFirebaseInstanceIdFlag.get();
    }

    static {
        Uri uri = PackageUris.forPackage("com.google.android.gms.measurement");
        FlagBuilder flagBuilder = new FlagBuilder(null, uri, false, true);
        disableFirebaseInstanceIdFlag = flagBuilder.booleanFlag("measurement.integration.disable_firebase_instance_id", false);
    }
}
