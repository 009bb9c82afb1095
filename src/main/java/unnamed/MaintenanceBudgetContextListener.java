/*
 * Hands field injection to the Hilt-generated activity base once Android reports the context
 * available. It casts the activity's generated component to the activity's injector and injects
 * the activity, guarded by the activity's injected flag.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.autobilling.Hilt_MaintenanceBudgetActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetActivity_GeneratedInjector;

/**
 * Injects MaintenanceBudgetActivity once its context is available.
 */
public class MaintenanceBudgetContextListener implements OnContextAvailableListener {
    public final Hilt_MaintenanceBudgetActivity activity;

    /**
     * The listener keeps the activity itself because both the flag and the component it needs live
     * there.
     */
    public MaintenanceBudgetContextListener(Hilt_MaintenanceBudgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            activity.injected = true;
            ((MaintenanceBudgetActivity_GeneratedInjector) activity.generatedComponent()).injectMaintenanceBudgetActivity((MaintenanceBudgetActivity) activity);
        }
    }
}
