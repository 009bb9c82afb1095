/*
 * Sends the email to the login API's forgotPassword call and emits Loading, then Success only on
 * status 200, otherwise an Error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse

internal suspend fun FlowCollector<Resource<BaseApiResponse>>.emitForgotPassword(repository: LoginUseCase,email: String){
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val response =
            repository.loginApi.forgotPassword(repository.locale!!, email)

        if (response.response?.status != 200) {
                Resource.Error(
                    ErrorModel(message = response.response?.error)
                )
        } else {
            Resource.Success(response)
        }

    } catch (e: Exception) {
        // Any exception, including one from a null locale at !!, is converted by the repository
        // into the error model.
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
