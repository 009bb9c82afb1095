/*
 * Each function wraps one LoginUseCase call in a cold flow. Nothing runs until the flow is
 * collected, and each collection runs the call again. The helper receives the flow's collector and
 * emits its Resource values into it, so the flow ends when the helper returns.
 */
package unnamed

import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The session calls of LoginUseCase as flows: log in, log out, forgot and reset password.
 */

fun LoginUseCase.doLogin(request: UserLoginRequest): Flow<Resource<LoginResponse>> =
    flow { UserLoginWorker(this@doLogin, request).invoke(this) }

fun LoginUseCase.doLogout(): Flow<Resource<BaseApiResponse>> = flow { doUserLogout(this) }

fun LoginUseCase.doForgotPassword(email: String): Flow<Resource<BaseApiResponse>> =
    flow { emitForgotPassword(this@doForgotPassword, email) }

fun LoginUseCase.doResetPassword(request: ResetPasswordRequest): Flow<Resource<BaseApiResponse>> =
    flow { resetPassword(request, this@doResetPassword) }
