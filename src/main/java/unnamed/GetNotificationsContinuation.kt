/*
 * Emits Loading, then fetches notifications with the repository's locale and emits a single
 * Success or Error built from the response or from a caught exception.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.NotificationResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<BaseApiResponse>>.getNotifications(
    repository: NotificationRepository,
    params: Map<String, String>
) {
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val response: NotificationResponse =
            repository.api.fetchNotifications(repository.locale!!, params)
        // A null response block or any status other than 200 becomes an Error carrying the
        // response's error field, which may be null.
        if (response.response?.status == 200) {
            Resource.Success(response as BaseApiResponse)
        } else {
                Resource.Error(
                    ErrorModel(
                        response.response?.error
                    )
                )
        }
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
