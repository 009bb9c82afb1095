/*
 * Handles a successful sign-in task for the login screen: kind 0 just reports success, and any
 * other kind reads the result as an OAuth sign-in and forwards its access token and email.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import com.belmelio.grow.app.ui.login.LoginActivity

class LoginResultListener(
    private val activity: LoginActivity,
    private val kind: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(o: Any?) {
        when(kind) {
            0 -> {
                activity.onSignInSuccess()
            }
            else -> {
                val authResult = o as AuthResult
                val credential = authResult.credential
                // Throws if the credential is null or not an OAuthCredential.
                val s = (credential as OAuthCredential).accessToken
                val user = authResult.getUser()
                activity.loginWithSocialAccount(s, user?.email, "yahoo")
            }
        }
    }
}
