package unnamed;

import android.app.Activity;

/**
 * Stand-in for a screen component of the chat UI kit (com.sendbird.uikit), which is not served:
 * the part of a kit screen that owns its header's back button.
 */
public class ScreenComponent {
    public Activity activity;

    /** The header's back button: leaves the screen. */
    public void handleBackClick() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
