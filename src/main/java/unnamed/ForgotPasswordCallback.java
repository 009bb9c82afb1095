/*
 * Declares one method that receives a ForgotPasswordActivity instance.
 */
package unnamed;

import com.belmelio.grow.app.ui.login.ForgotPasswordActivity;

public interface ForgotPasswordCallback {
    public void injectForgotPasswordActivity(ForgotPasswordActivity activity);
}
