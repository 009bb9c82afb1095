/*
 * Runs member injection for the home activity once, when its context is initialized: the callback
 * holds the activity and asks the activity's generated component to inject it.
 */
package unnamed;

import android.content.Context;

import com.belmelio.redpartner.ui.activity.Hilt_RedPartnerHomeActivity;
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;

public class ActivityInjectionCallback implements ContextInitializer {
    public final Hilt_RedPartnerHomeActivity activity;

    public ActivityInjectionCallback(Hilt_RedPartnerHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Context context) {
        Hilt_RedPartnerHomeActivity activity = this.activity;
        // The flag is set before injecting, so a second initialize call on the same activity does
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((HomeActivityInjector) activity.generatedComponent()).injectRedPartnerHomeActivity((RedPartnerHomeActivity) activity);
        }
    }
}
