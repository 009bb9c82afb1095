/*
 * Registers flags against the measurement package URI once, at class load, and reports the boolean
 * one as the enabled state.
 */
package unnamed;

import android.net.Uri;

public final class InternalLimitFlag implements FlagSource {
    public static final Flag2 internalLimitFlag;

    static {
        Uri uri = PackageUris.forPackage("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(null, uri, false, true);
        internalLimitFlag = builder.createBooleanFlag("measurement.validation.internal_limits_internal_event_params", true);
        builder.createLongFlag("measurement.id.validation.internal_limits_internal_event_params", 0L);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) internalLimitFlag.get();
    }
}
