/*
 * Fetches one booking's details through the injected API and wraps the outcome in a Resource.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.redpartner.data.model.response.BookingDetailsResponse
import javax.inject.Inject

class BookingDetailsRepository @Inject constructor(private val bookingDetailsAPi: BookingDetailsApi): TagLogger(2) {
    suspend fun fetchBookingDetails(booking_id: String?): Resource<BookingDetailsResponse> {
        return try {
            val response = bookingDetailsAPi.getBookingDetails(locale!!, booking_id)
            // Only a nested status of exactly 200 succeeds; a null or other status gives an Error
            // with the response's error, and a thrown exception goes through toErrorModel.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(toErrorModel(e))
        }
    }
}
