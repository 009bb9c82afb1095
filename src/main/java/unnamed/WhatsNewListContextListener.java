/*
 * Performs Hilt field injection for WhatsNewListActivity when its context becomes available, by
 * passing the activity to its generated component's injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.whatsnew.activity.Hilt_WhatsNewListActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewListActivity_GeneratedInjector;

/**
 * Injects WhatsNewListActivity once its context is available.
 */
public class WhatsNewListContextListener implements OnContextAvailableListener {
    /**
     * At injection time this is cast to WhatsNewListActivity, so it must be that subclass or the
     * cast throws a ClassCastException.
     */
    public final Hilt_WhatsNewListActivity activity;

    public WhatsNewListContextListener(Hilt_WhatsNewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            activity.injected = true;
            ((WhatsNewListActivity_GeneratedInjector) activity.generatedComponent()).injectWhatsNewListActivity((WhatsNewListActivity) activity);
        }
    }
}
