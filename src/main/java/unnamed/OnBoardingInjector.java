/*
 * Listener that injects an onboarding activity once its context becomes available. The activity's
 * injected flag is set before injecting, so later callbacks skip it. The cast requires the
 * activity to be an OnBoardingActivity whose component implements its generated injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.onboarding.Hilt_OnBoardingActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity_GeneratedInjector;

public class OnBoardingInjector implements OnContextAvailableListener {
  public final Hilt_OnBoardingActivity activity;

  public OnBoardingInjector(Hilt_OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_OnBoardingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingActivity_GeneratedInjector) activity.generatedComponent()).injectOnBoardingActivity((OnBoardingActivity) activity);
    }
  }
}
