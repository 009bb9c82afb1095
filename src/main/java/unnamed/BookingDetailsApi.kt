package unnamed

import com.belmelio.redpartner.data.model.response.BookingDetailsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoint of a booking's details for the front desk. The path starts with the locale
 * segment.
 */
interface BookingDetailsApi {
    @GET("{locale}/api/rp/v1/bookings/details")
    suspend fun getBookingDetails(@Path("locale") locale: String?, @Query("booking_id") bookingId: String?): BookingDetailsResponse
}
