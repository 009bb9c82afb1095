package unnamed

import com.belmelio.grow.app.data.model.response.BookingsResponse
import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import com.belmelio.redpartner.data.model.response.InitiateChatData
import com.belmelio.redpartner.data.model.response.TotalOccupancyResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The partner's booking and guest-chat endpoints (the component builds it as "BookingMenuApi").
 * Every path starts with the locale segment.
 */
interface ChatService {

    /**
     * One page of the property's bookings; request_from picks the status list (0 arriving,
     * 1 checked in, 2 completed (the completed tab), 3 cancelled) and the filter's entries narrow it.
     */
    @GET("{locale}/api/rp/v1/bookings")
    suspend fun fetchBookings(@Path("locale") locale: String?, @QueryMap queryMap: Map<String, String>): BookingsResponse

    @GET("{locale}/api/rp/v1/bookings/booking_sources")
    suspend fun getBookingSource(@Path("locale") locale: String?): BookingSourceResponse

    @GET("{locale}/api/rp/v1/bookings/total_occupancy")
    suspend fun getTotalOccupancy(@Path("locale") locale: String?, @Query("property_code") propertyCode: String?): TotalOccupancyResponse

    /**
     * Opens the chat of a booking, or sends its first message when the body carries one; the
     * answer names the channel and its state.
     */
    @POST("{locale}/api/rp/v1/chats/initiate_chat")
    suspend fun initiateChat(@Path("locale") locale: String?, @Body body: InitiateChatData): InitiateChatData
}
