package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.redpartner.data.model.response.BookingDetailsResponse
import javax.inject.Inject

class BookingDetailsRepository @Inject constructor(private val bookingDetailsAPi: BookingDetailsApi): Logger2(2) {
    suspend fun fetchBookingDetails(booking_id: String?): Resource<BookingDetailsResponse> {
        return try {
            // Success is judged by the status inside the body, not the HTTP code. A null appKey or
            // any thrown exception becomes Resource.Error.
            val response = bookingDetailsAPi.getBookingDetails(appKey!!, booking_id)
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: java.lang.Exception) {
            Resource.Error(handleException(e))
        }
    }
}
