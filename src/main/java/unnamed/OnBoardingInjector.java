package unnamed;

import android.content.Context;

import com.belmelio.grow.app.ui.onboarding.Hilt_OnBoardingActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity;

public class OnBoardingInjector implements ContextInitializer {
  public final Hilt_OnBoardingActivity activity;

  public OnBoardingInjector(Hilt_OnBoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void initialize(Context context) {
    Hilt_OnBoardingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((OnBoardingComponent) activity.generatedComponent()).inject((OnBoardingActivity) activity);
    }
  }
}
