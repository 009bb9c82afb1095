/*
 * When the redeem form activity's context becomes available, casts the activity's generated
 * component to the activity's injector and injects the activity. The activity's injected flag
 * keeps this to a single injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.autobilling.Hilt_MaintenanceBudgetRedeemFormActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.MaintenanceBudgetRedeemFormActivity_GeneratedInjector;

/**
 * Injects MaintenanceBudgetRedeemFormActivity once its context is available.
 */
public class RedeemFormContextListener implements OnContextAvailableListener {
    /**
     * The activity to inject, which also supplies the component that does the injecting.
     */
    public final Hilt_MaintenanceBudgetRedeemFormActivity activity;

    public RedeemFormContextListener(Hilt_MaintenanceBudgetRedeemFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            // Both casts on the next line assume the component implements the injector and the
            // activity is the subclass. If either is not, the cast throws ClassCastException after
            // the flag is already set.
            activity.injected = true;
            ((MaintenanceBudgetRedeemFormActivity_GeneratedInjector) activity.generatedComponent()).injectMaintenanceBudgetRedeemFormActivity((MaintenanceBudgetRedeemFormActivity) activity);
        }
    }
}
