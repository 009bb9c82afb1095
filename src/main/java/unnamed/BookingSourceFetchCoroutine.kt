/*
 * Fetches booking sources for the stored locale, or "en" if none is stored, and emits them to the
 * collector. Any Exception from the API becomes an Error through toErrorModel and is not rethrown.
 */
package unnamed

import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun BookingMenuController.bookingSourceFetchCoroutine(
    collector: FlowCollector<Resource<BookingSourceResponse>>,
) {
        collector.emit(Resource.Loading)
        val localeName = PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en"
        // Loading always comes first, then exactly one Success or Error.
        val result: Resource<BookingSourceResponse> = try {
            Resource.Success(bookingMenuApi.getBookingSource(localeName))
        } catch (e: Exception) {
            Resource.Error(toErrorModel(e))
        }
        collector.emit(result)
    }
