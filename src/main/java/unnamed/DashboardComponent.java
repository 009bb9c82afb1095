package unnamed;

import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity;

/**
 * The activity component's injection of NewDashboardActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface DashboardComponent {
    void injectNewDashboardActivity(NewDashboardActivity activity);
}
