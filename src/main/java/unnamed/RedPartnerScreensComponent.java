package unnamed;

import com.belmelio.redpartner.ui.activity.RedPartnerScreens;

/**
 * The activity component's injection of RedPartnerScreens (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface RedPartnerScreensComponent {
    void injectRedPartnerScreens(RedPartnerScreens screens);
}
