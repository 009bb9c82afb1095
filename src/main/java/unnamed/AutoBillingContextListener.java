package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.AutoBillingActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.Hilt_AutoBillingActivity;

/**
 * Injects the auto-billing screen once its context is available.
 */
public class AutoBillingContextListener implements OnContextAvailableListener {
    public final Hilt_AutoBillingActivity activity;

    public AutoBillingContextListener(Hilt_AutoBillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_AutoBillingActivity activity = this.activity;
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            activity.injected = true;
            ((AutoBillingActivity_GeneratedInjector) activity.generatedComponent()).injectAutoBillingActivity((AutoBillingActivity) activity);
        }
    }
}
