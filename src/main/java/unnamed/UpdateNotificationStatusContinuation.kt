/*
 * Emits Loading, then exactly one Success or Error for a notification status update, mapping any
 * thrown exception to an error model and treating only an inner status of 200 as success.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<BaseApiResponse>>.updateNotificationStatus(repository: NotificationRepository, status: Int) {
    emit(Resource.Loading)
    val response = try {
        repository.api.updateStatus(repository.locale!!, com.belmelio.grow.app.data.model.request.NotificationStatusRequest(status))
    } catch (ex: Exception) {
        emit(Resource.Error(repository.toErrorModel(ex)))
        // Returning here ensures a failed call emits only one Error and skips the status check.
        return
    }
    val result: Resource<BaseApiResponse> = try {
        val isSuccess = response.response?.status == 200
        if (isSuccess)
            Resource.Success(response)
        else
            Resource.Error(ErrorModel(response.response?.error))
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)

}
