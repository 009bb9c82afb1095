package unnamed

import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun BillingService.bookingSourceFetchCoroutine(
    collector: FlowCollector<BillingResult<BookingSourceResponse>>,
) {
        collector.emit(BillingResult.Loading)
        // Falls back to "en" when no locale preference is stored.
        val localeName = PreferencesStore.PrefKey.PREF_LOCALE.string ?: "en"
        // Loading always comes first, then exactly one Success or Failure.
        try {
            collector.emit(BillingResult.Success(bookingMenuApi.getBookingSource(localeName)))
        } catch (e: Exception) {
            collector.emit(BillingResult.Failure(mapError(e)))
        }
    }
