/*
 * The login, reset-password and forgot-password events carry their request body or email as data
 * classes, while Logout carries nothing and is a single shared object.
 */
package unnamed

import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.request.UserLoginRequest

/**
 * What the login screens ask of UserLoginViewModel.
 */
sealed class LoginEvent {
    data class Login(val request: UserLoginRequest) : LoginEvent()

    object Logout : LoginEvent()

    data class ForgotPassword(val email: String) : LoginEvent()

    data class ResetPassword(val request: ResetPasswordRequest) : LoginEvent()
}
