/*
 * Launches its stored intent through the host activity for a result with request code 2, and does
 * nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class ActivityLauncher extends BaseLauncher {

    public final Intent intent;
    public final ActivityHost activity;

    public ActivityLauncher(final Intent intent, final ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        final Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
