/*
 * Handles one of two click actions on the login screen, chosen by the type given at construction.
 * Type 0 opens the forgot-password activity and then tracks an event. Any other type tracks an
 * event and then opens the terms URL from the activity's config map in a browser launcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belmelio.grow.app.ui.login.ForgotPasswordActivity;
import com.belmelio.grow.app.ui.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;
    public final int type;

    public LoginClickListener(LoginActivity loginActivity, int type) {
        this.type = type;
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the forgot-password screen, anything else the terms and conditions page
        switch (type) {
            case 0:
                LoginActivity activity = loginActivity;
                // Done before the activity is used, so a null activity is caught here rather than
                // deeper in the Intent call.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                activity.startActivity(intent);
                activity.trackEvent("forgot_password");
                break;
            default:
                LoginActivity host = loginActivity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.trackEvent("t_and_c");
                // The tracking event has already fired even when no url_tnc entry exists, in which
                // case nothing opens.
                String url = host.configUrls.get("url_tnc");
                if (url != null) {
                    BrowserLauncher launcher = new BrowserLauncher(host);
                    // Opens the page with its title shown but without the toolbar.
                    launcher.showToolbar = Boolean.FALSE;
                    launcher.showTitle = Boolean.TRUE;
                    launcher.open(url);
                    break;
                } else {
                    break;
                }
        }
    }
}
