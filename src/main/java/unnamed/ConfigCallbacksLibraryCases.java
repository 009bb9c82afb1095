package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * The callbacks of ConfigCallbacks that are lambdas of served libraries' own internals (Play
 * services: a connection result's status code; Firebase's platform info: the app's
 * minSdkVersion as a library version). The served libraries hold these bodies, so this class
 * stands twice and stays out of the build.
 */
public final class ConfigCallbacksLibraryCases implements ResultParser, LibraryVersionComponent.VersionExtractor {
    public final int id;

    public ConfigCallbacksLibraryCases(int id) {
        this.id = id;
    }

    @Override
    public final Object parse(ConnectionResult connectionResult) {
        Object defaults = ResultDefaults.INSTANCE;
        return 403;
    }

    @Override
    public final String extract(Object obj) {
        // obj must be a Context; anything else throws ClassCastException.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        // minSdkVersion is only available from API 24
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            // Returns an empty string, not null, when minSdkVersion cannot be read.
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }
}
