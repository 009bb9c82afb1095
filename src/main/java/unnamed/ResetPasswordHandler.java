/*
 * Declares one method that takes a ResetPasswordActivity and is named for injecting it.
 */
package unnamed;

import com.belmelio.grow.app.ui.login.ResetPasswordActivity;

public interface ResetPasswordHandler {
	void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
