/*
 * Injects a Hilt_NewDashboardActivity once its context becomes available, using the activity's
 * injected flag so that only the first call injects. That call asks the DashboardComponent
 * returned by generatedComponent to inject the activity as a NewDashboardActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.newdashboard.Hilt_NewDashboardActivity;
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;

public class NewDashboardInjector implements OnContextAvailableListener {
    public final Hilt_NewDashboardActivity activity;

    public NewDashboardInjector(Hilt_NewDashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injection, so if the injector throws, the activity still counts
        // as injected.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DashboardComponent) this.activity.generatedComponent()).injectNewDashboardActivity((NewDashboardActivity) this.activity);
        }
    }
}
