/*
 * Wraps each notification call in a flow whose body is a helper that takes the repository, which
 * carries api, and the call's arguments. Nothing is sent until the flow is collected.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The notifications of the current user: the list, the list by filter, and their status.
 */
class NotificationRepository @Inject constructor(val api: NotificationApi) : TagLogger(2) {

    fun getNotifications(params: Map<String, String>): Flow<Resource<BaseApiResponse>> =
        flow { getNotifications(this@NotificationRepository, params) }

    /**
     * Filter keys and values may be null, and the result type is left open as Resource<*>.
     */
    fun filterNotifications(filters: Map<String?, String?>?): Flow<Resource<*>> =
        flow { collectFilterBasedNotifications(this@NotificationRepository, filters) }

    fun updateNotificationStatus(status: Int): Flow<Resource<BaseApiResponse>> =
        flow { updateNotificationStatus(this@NotificationRepository, status) }
}
