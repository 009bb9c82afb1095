/*
 * Emits Loading, then calls the notification API with the repository's locale and the filters, and
 * emits one Success or Error result.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<*>>.collectFilterBasedNotifications(repository: NotificationRepository, filters: Map<String?, String?>?, ) {
    emit(Resource.Loading)
    val result: Resource<*> = try {
        val response = repository.api.fetchNotifications(
            repository.locale!!, filters as Map<String, String>?
        )
        // Only status 200 counts as success. A missing response or a null locale throws inside the
        // try and becomes an Error.
        if (response.response?.status == 200) {
            Resource.Success(response)
        } else {
            Resource.Error(ErrorModel(response.response?.error))
        }
    } catch (exp: Exception) {
        Resource.Error(repository.toErrorModel(exp))
    }
    emit(result)
}
