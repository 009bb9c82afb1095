/*
 * Reads one boolean flag, created once when the class loads and scoped to the measurement package
 * URI; each call fetches and unboxes the flag's current value.
 */
package unnamed;

import android.net.Uri;

public final class ClickIdentifierSetting implements BooleanSetting
{
    public static final Flag2 clickIdFlag;

    @Override
    public final boolean isClickIdentifierEnabled() {
        return (Boolean)clickIdFlag.get();
    }

    static {
        Uri uri = PackageUris.fromPackage("com.google.android.gms.measurement");
        clickIdFlag = new FlagBuilder(null, uri, false, true)
            .createFlag("measurement.client.click_identifier_control.dev", false);
    }

}
