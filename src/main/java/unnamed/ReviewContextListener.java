/*
 * Runs the review activity's field injection once its context becomes available, guarded by the
 * activity's injected flag.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.Hilt_ReviewActivity;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity;
import com.belmelio.grow.app.ui.dashboard.ReviewActivity_GeneratedInjector;

public class ReviewContextListener implements OnContextAvailableListener {
  public final Hilt_ReviewActivity activity;

  public ReviewContextListener(Hilt_ReviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_ReviewActivity activity = this.activity;
    // The flag is set before injecting, so any later call of this listener skips the injection.
    if (!activity.injected) {
      activity.injected = true;
      ((ReviewActivity_GeneratedInjector) activity.generatedComponent()).injectReviewActivity((ReviewActivity) activity);
    }
  }
}
