package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse

/**
 * Emits Loading, then exactly one Success or Failure. Exceptions, including a null auth token,
 * become Failure instead of escaping the flow.
 */
internal suspend fun FlowCollector<BillingResult<BaseApiResponse>>.emitForgotPassword(repository: UserLoginRepository,email: String){
    emit(BillingResult.Loading)
    try {
        val response =
            repository.loginApi.forgotPassword(repository.authToken!!, email)

        // A missing response counts as failure too, since null never equals 200.
        if (response.response?.status != 200) {
            emit(
                BillingResult.Failure(
                    ErrorModel(message = response.response?.error)
                )
            )
        } else {
            emit(BillingResult.Success(response))
        }

    } catch (e: Exception) {
        emit(BillingResult.Failure(repository.handleError(e)))
    }
}
