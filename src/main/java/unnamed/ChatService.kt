package unnamed

import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import com.belmelio.redpartner.data.model.response.InitiateChatData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit endpoints of the front desk's bookings menu: the booking sources and starting a chat
 * with a booking's guest. Every path starts with the locale segment.
 */
interface ChatService {
    @GET("{locale}/api/rp/v1/bookings/booking_sources")
    suspend fun getBookingSource(@Path("locale") locale: String?): BookingSourceResponse

    @POST("{locale}/api/rp/v1/bookings/initiate_chat")
    suspend fun initiateChat(@Path("locale") locale: String?, @Body body: InitiateChatData?): InitiateChatData
}
