/*
 * Runs the activity's field injection when a context becomes available, using the component
 * generated for that activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity;
import com.belmelio.grow.app.ui.newdashboard.DashboardDetailActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.newdashboard.Hilt_DashboardDetailActivity;

/**
 * Injects a DashboardDetailActivity from its generated component the first time a context is
 * supplied.
 */
public class DashboardDetailContextListener implements OnContextAvailableListener {
  public final Hilt_DashboardDetailActivity activity;

  public DashboardDetailContextListener(Hilt_DashboardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_DashboardDetailActivity activity = this.activity;
    // The injected flag on the activity limits injection to once per instance even if this
    // callback fires again; it is set before injecting.
    if (!activity.injected) {
      activity.injected = true;
      ((DashboardDetailActivity_GeneratedInjector) activity.generatedComponent())
          .injectDashboardDetailActivity((DashboardDetailActivity) activity);
    }
  }
}
