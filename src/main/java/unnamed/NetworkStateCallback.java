/*
 * Overrides no callbacks, so every network event keeps ConnectivityManager.NetworkCallback's empty
 * default handling.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
