package unnamed

import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import com.belmelio.redpartner.data.model.response.TotalOccupancyResponse
import com.belmelio.grow.app.data.model.ErrorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The partner-home calls of BookingMenuController (the booking menu's repository) as flows:
 * Loading first, then one Success or Error.
 */

fun BookingMenuController.fetchBookingSources(): Flow<Resource<BookingSourceResponse>> =
    flow { bookingSourceFetchCoroutine(this) }

fun BookingMenuController.fetchTotalOccupancy(): Flow<Resource<TotalOccupancyResponse>> = flow {
    emit(Resource.Loading)
    val result: Resource<TotalOccupancyResponse> = try {
        // A property code from a deep link takes precedence over the stored one.
        val propertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string
            .takeUnless { it.isNullOrEmpty() } ?: PreferencesStore.PrefKey.PREF_PROPERTY_CODE.string
        val response = bookingMenuApi.getTotalOccupancy(locale, propertyCode)
        if (response.response?.status == 200) {
            Resource.Success(response)
        } else {
            Resource.Error(ErrorModel(response.response?.error))
        }
    } catch (e: Exception) {
        Resource.Error(toErrorModel(e))
    }
    emit(result)
}
