package unnamed;

import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;

/**
 * The activity component's injection of RedPartnerHomeActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface HomeActivityInjector {
    void injectRedPartnerHomeActivity(RedPartnerHomeActivity activity);
}
