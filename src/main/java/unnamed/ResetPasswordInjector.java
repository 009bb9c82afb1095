/*
 * Context-available callback that injects the reset-password activity through its generated
 * component, at most once per activity instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.login.Hilt_ResetPasswordActivity;
import com.belmelio.grow.app.ui.login.ResetPasswordActivity;

public class ResetPasswordInjector implements OnContextAvailableListener {
    public final Hilt_ResetPasswordActivity activity;

    public ResetPasswordInjector(Hilt_ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_ResetPasswordActivity activity = this.activity;
        // The flag is set before injecting, so a repeated callback skips the call; the flag stays
        // set even if injection throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ResetPasswordHandler) activity.generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity) activity);
        }
    }
}
