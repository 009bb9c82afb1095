package unnamed

import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.LoginResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The session calls: log in, log out, forgot and reset password.
 */
class UserLoginRepository @Inject constructor(val loginApi: SessionApi) : BaseRepository() {

    fun doLogin(request: UserLoginRequest): Flow<Resource<LoginResponse>> =
        flow { UserLoginWorker(this@UserLoginRepository, request).invoke(this) }

    fun doLogout(): Flow<Resource<BaseApiResponse>> = flow { doUserLogout(this) }

    fun doForgotPassword(email: String): Flow<Resource<BaseApiResponse>> =
        flow { emitForgotPassword(this@UserLoginRepository, email) }

    fun doResetPassword(request: ResetPasswordRequest): Flow<Resource<BaseApiResponse>> =
        flow { resetPassword(request, this@UserLoginRepository) }
}
