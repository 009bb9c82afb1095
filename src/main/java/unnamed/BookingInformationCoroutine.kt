/*
 * Emits Loading, then requests one booking's details from the dashboard API and emits a single
 * Success or Error to the given collector. The property code comes from the deep-link preference
 * when that is non-empty, otherwise from the stored property code.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BookingInformationModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun NewDashboardRepository.fetchBookingInformationDetails(
    emit: FlowCollector<Resource<BookingInformationModel>>,
    bookingNumber: String?,
    bookingDateTime: String?,
) {
    emit.emit(Resource.Loading)
    val result: Resource<BookingInformationModel> = try {
        val token = this.locale!!
        val propertyCode =
            if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string.isNullOrEmpty()) {
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE.string!!
            } else {
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.string!!
            }

        val bookingNo = bookingNumber.orEmpty()
        val bookingDt = bookingDateTime.orEmpty()
        // A null booking number or date is sent as an empty string rather than failing the call.
        val response = dashboardApi.getBookingInformation(
            token,
            propertyCode,
            bookingNo,
            bookingDt
        )
        // Only a status that converts to 200 counts as success; a null status yields null and
        // falls through to Error.
        if (response.response.status?.toInt() == 200) {
            Resource.Success(response)
        } else {
            Resource.Error(ErrorModel(response.response.error))
        }
    } catch (e: Exception) {
        // A null locale or preference throws from !! and ends here, as do API exceptions.
        Resource.Error(toErrorModel(e))
    }
    emit.emit(result)
}
