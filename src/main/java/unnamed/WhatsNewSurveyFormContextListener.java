/*
 * Runs Hilt field injection for WhatsNewSurveyFormActivity as soon as the activity reports that
 * its context is available, using the injector of the activity's generated component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.whatsnew.activity.Hilt_WhatsNewSurveyFormActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity_GeneratedInjector;

/**
 * Injects WhatsNewSurveyFormActivity once its context is available.
 */
public class WhatsNewSurveyFormContextListener implements OnContextAvailableListener {
    /**
     * The injected flag on this activity is read and written on each callback; the object must
     * also be a WhatsNewSurveyFormActivity for the cast below to succeed.
     */
    public final Hilt_WhatsNewSurveyFormActivity activity;

    public WhatsNewSurveyFormContextListener(Hilt_WhatsNewSurveyFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            activity.injected = true;
            ((WhatsNewSurveyFormActivity_GeneratedInjector) activity.generatedComponent()).injectWhatsNewSurveyFormActivity((WhatsNewSurveyFormActivity) activity);
        }
    }
}
