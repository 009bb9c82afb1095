/*
 * Context-available listener that performs Hilt injection into the forgot password activity at
 * most once. It sets the activity's injected flag before calling the component, so later callbacks
 * find the flag set and skip injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.login.ForgotPasswordActivity;
import com.belmelio.grow.app.ui.login.Hilt_ForgotPasswordActivity;

public class ForgotPasswordInjector implements OnContextAvailableListener {
  public final Hilt_ForgotPasswordActivity activity;

  public ForgotPasswordInjector(Hilt_ForgotPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Inject only once
      activity.injected = true;
      ((ForgotPasswordCallback) activity.getComponent()).injectForgotPasswordActivity(((ForgotPasswordActivity) activity));
    }
  }
}
