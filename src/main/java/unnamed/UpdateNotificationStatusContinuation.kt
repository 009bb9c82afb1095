package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BillingResult<BaseApiResponse>>.updateNotificationStatus(repository: NotificationRepository, status: Int) {
    emit(BillingResult.Loading)
    val response = try {
        repository.api.updateStatus(repository.token!!, status)
    } catch (ex: Exception) {
        emit(BillingResult.Failure(repository.handleError(ex)))
        // Return here so a failed request emits only Loading, then one Failure.
        return
    }
    try {
        // A missing status or any value other than 200 counts as failure.
        val isSuccess = response.response?.status == 200
        if (isSuccess)
            emit(BillingResult.Success(response))
        else
            emit(BillingResult.Failure(ErrorModel(response.response?.error)))
    } catch (e: Exception) {
        emit(BillingResult.Failure(repository.handleError(e)))
    }

}
