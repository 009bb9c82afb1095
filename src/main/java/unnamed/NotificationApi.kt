package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.NotificationResponse

import com.belmelio.grow.app.data.model.request.NotificationStatusRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Retrofit endpoints of the notification list. Every path starts with the locale segment.
 */
interface NotificationApi {
    @GET("{locale}/api/rp/v1/notifications")
    suspend fun fetchNotifications(@Path("locale") locale: String?, @QueryMap params: Map<String, String>?): NotificationResponse

    /** Marks the notification read. */
    @PUT("{locale}/api/rp/v1/notifications/update_status")
    suspend fun updateStatus(@Path("locale") locale: String?, @Body request: NotificationStatusRequest): BaseApiResponse
}
