package unnamed;

import android.content.Context;

import com.belmelio.grow.app.ui.login.ChangePasswordActivity;
import com.belmelio.grow.app.ui.login.Hilt_ChangePasswordActivity;

public class ChangePasswordActivityInjector implements ContextReadyListener {
    public final Hilt_ChangePasswordActivity activity;

    public ChangePasswordActivityInjector(Hilt_ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initialize(Context context) {
        // The flag is set before injecting, so later callbacks skip it and injection runs once per
        // activity.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ActivityComponentManager2) this.activity.generatedComponent()).inject((ChangePasswordActivity) this.activity);
        }
    }
}
