/*
 * Declares the Retrofit call that loads one booking's details, with the locale in the path and
 * booking_id as a query parameter.
 */
package unnamed

import com.belmelio.redpartner.data.model.response.BookingDetailsResponse

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingDetailsApi {

    @GET("{locale}/api/rp/v1/bookings/booking_details")
    suspend fun getBookingDetails(@Path("locale") locale: String?, @Query("booking_id") bookingId: String?): BookingDetailsResponse
}
