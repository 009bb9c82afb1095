/*
 * Reacts to a failed Play services task during login by hiding the activity's loading indicator
 * and showing a login error built from the stored login provider and the exception message. The
 * mode chosen at construction selects a switch branch, but both branches run the same steps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnFailureListener;

import com.belmelio.grow.app.ui.login.LoginActivity;

public final class LoginFailureListener implements OnFailureListener {

    public final int mode;
    public final LoginActivity activity;

    public LoginFailureListener(LoginActivity loginActivity, int mode) {
        this.mode = mode;
        this.activity = loginActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        int selectedMode = this.mode;
        // Falls back to the empty string when no provider has been stored, so showLoginError never
        // receives a null provider here.
        String provider = "";
        switch (selectedMode) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.hideLoading();
                String savedProvider = PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.getString();
                if (savedProvider != null) {
                    provider = savedProvider;
                }
                // String.valueOf turns a null exception message into the text "null".
                loginActivity.showLoginError(provider, String.valueOf(exception.getMessage()));
                return;
            default:
                LoginActivity currentActivity = this.activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.hideLoading();
                String storedProvider = PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.getString();
                if (storedProvider != null) {
                    provider = storedProvider;
                }
                currentActivity.showLoginError(provider, String.valueOf(exception.getMessage()));
                return;
        }
    }
}
