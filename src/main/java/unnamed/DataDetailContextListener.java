/*
 * Injects dependencies into a DataDetailActivity through the activity's generated component once
 * its context becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.Hilt_DataDetailActivity;

public class DataDetailContextListener implements OnContextAvailableListener {
  public final Hilt_DataDetailActivity activity;

  public DataDetailContextListener(Hilt_DataDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so injection runs at most once per activity even if the
    // callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      DataDetailActivityInjector component = (DataDetailActivityInjector) activity.generatedComponent();
      // The cast requires the activity to really be a DataDetailActivity, or it throws
      // ClassCastException.
      component.injectDataDetailActivity((DataDetailActivity) activity);
    }
  }
}
