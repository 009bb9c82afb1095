package unnamed;

import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;

/**
 * What the activity component does for DataDetailActivity: injects its fields.
 */
public interface DataDetailActivityInjector {
    void injectDataDetailActivity(DataDetailActivity activity);
}
