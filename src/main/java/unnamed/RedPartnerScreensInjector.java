/*
 * Context initializer that injects the red partner screens activity through its generated Hilt
 * component at most once. It sets the screens' injected flag before injecting, so repeated calls
 * do nothing.
 */
package unnamed;

import android.content.Context;

import com.belmelio.redpartner.ui.activity.Hilt_RedPartnerScreens;
import com.belmelio.redpartner.ui.activity.RedPartnerScreens;

public class RedPartnerScreensInjector implements ContextInitializer {
  public final Hilt_RedPartnerScreens screens;

  public RedPartnerScreensInjector(Hilt_RedPartnerScreens screens) {
    this.screens = screens;
  }

  @Override
  public void initialize(Context context) {
    if (!screens.injected) {
      // Inject only once
      screens.injected = true;
      ((RedPartnerScreensComponent) screens.generatedComponent()).injectRedPartnerScreens(((RedPartnerScreens) screens));
    }
  }
}
