/*
 * Injects dependencies into a ProfileActivity through the activity's generated component once its
 * context becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.Hilt_ProfileActivity;
import com.belmelio.grow.app.ui.dashboard.ProfileActivity;

public class ProfileContextListener implements OnContextAvailableListener {
  public final Hilt_ProfileActivity activity;

  public ProfileContextListener(Hilt_ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Setting the flag before injecting keeps injection to at most once per activity if the
    // callback fires again.
    if (!activity.injected) {
      activity.injected = true;
      ProfileActivityInjector component = (ProfileActivityInjector) activity.generatedComponent();
      // Throws ClassCastException if the activity is not a ProfileActivity.
      component.injectProfileActivity((ProfileActivity) activity);
    }
  }
}
