/*
 * Callback that receives a result as a string together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(String str, Bundle bundle);
}
