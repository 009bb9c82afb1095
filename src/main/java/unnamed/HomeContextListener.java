/*
 * Injects the Hilt activity when its context first becomes available, using the activity's own
 * injected flag so that a repeated callback does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.home.Hilt_HomeActivity;
import com.belmelio.grow.app.ui.home.HomeActivity;
import com.belmelio.grow.app.ui.home.HomeActivity_GeneratedInjector;

public class HomeContextListener implements OnContextAvailableListener {
  public final Hilt_HomeActivity activity;

  public HomeContextListener(Hilt_HomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_HomeActivity activity = this.activity;
    // The flag is set before the injector runs, so a second context callback skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((HomeActivity_GeneratedInjector) activity.generatedComponent()).injectHomeActivity((HomeActivity) activity);
    }
  }
}
