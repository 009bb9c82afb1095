/*
 * Reports whether the device has a connected active network by querying the system connectivity
 * service through the static AppHolder.context; isNetworkConnected runs checkInitialized first,
 * and doInitialize returns false.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends InitializableBase {
    public ConnectivityChecker(InitContext initContext, int flags) {
        super(initContext);
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) AppHolder.context.getSystemService("connectivity");
        if (connectivityManager != null) {
            // A SecurityException from the query is swallowed, and a missing service skips it, so
            // networkInfo stays null and the method returns false.
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

}
