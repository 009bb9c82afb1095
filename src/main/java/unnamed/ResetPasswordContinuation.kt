/*
 * Emits Loading, then Success or Error for a password change sent through the login API. A request
 * without an old password is sent whole as a reset. A request with one sends only its inner model
 * as an update.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.request.ResetPasswordRequest
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<BaseApiResponse>>.resetPassword(
    resetPasswordRequest: ResetPasswordRequest,
    repository: LoginUseCase
) {
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val response = if (resetPasswordRequest.resetPasswordModel.oldPassword == null)
            repository.loginApi.resetPassword(repository.locale!!, resetPasswordRequest)
        else
            repository.loginApi.updatePassword(
                repository.locale!!,
                resetPasswordRequest.resetPasswordModel
            )
        // A null response section counts as failure, like any status other than 200.
        if (response.response?.status == 200)
            Resource.Success(response)
        else
            Resource.Error(ErrorModel(response.response?.error))
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
