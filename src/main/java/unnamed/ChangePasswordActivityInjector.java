/*
 * Runs dependency injection on a change-password activity, through the activity's generated
 * component, when a context first becomes available.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.login.ChangePasswordActivity;
import com.belmelio.grow.app.ui.login.ChangePasswordActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.login.Hilt_ChangePasswordActivity;

public class ChangePasswordActivityInjector implements OnContextAvailableListener {
    public final Hilt_ChangePasswordActivity activity;

    public ChangePasswordActivityInjector(Hilt_ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context callbacks inject at most once, and
        // a failed injection is not retried.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ChangePasswordActivity_GeneratedInjector) this.activity.generatedComponent()).injectChangePasswordActivity((ChangePasswordActivity) this.activity);
        }
    }
}
