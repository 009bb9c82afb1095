package unnamed;

import com.belmelio.redpartner.ui.activity.SelectGuestActivity;

/**
 * The activity component's injection of SelectGuestActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface SelectGuestActivity_GeneratedInjector {
    void injectSelectGuestActivity(SelectGuestActivity activity);
}
