package unnamed;

import android.app.Activity;

/**
 * An activity callback that R8 had merged into DebugUtils; split out so that DebugUtils holds only
 * its static helpers. It does nothing when an activity is created.
 */
public class DebugActivityCallback implements ActivityCallback {
    @Override
    public void onActivityCreated(Activity activity) {

    }
}
