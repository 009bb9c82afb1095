/*
 * When the activity's context becomes available, this injects the activity's fields through its
 * generated component, guarded by the activity's injected flag so that the injection happens only
 * once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


public class OccupancyDetailContextListener implements OnContextAvailableListener {
  public final Hilt_OccupancyDetailActivity activity;

  public OccupancyDetailContextListener(Hilt_OccupancyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_OccupancyDetailActivity activity = this.activity;
    // The flag is set before injecting, so any later callback on the same activity skips the
    // injection.
    if (!activity.injected) {
      activity.injected = true;
      ((OccupancyDetailActivity_GeneratedInjector) activity.generatedComponent()).injectOccupancyDetailActivity((OccupancyDetailActivity) activity);
    }
  }
}
