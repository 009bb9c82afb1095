/*
 * Requests occupancy details for the current property and date range, and reports progress to a
 * flow collector: Loading first, then one result. A status of 200 in the inner response gives
 * Success; any other status, or any exception mapped by the repository, gives Error.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.OccupancyResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

class OccupancyDetailsFetcher(
    private val repository : NewDashboardRepository,
    private val startDate: String?,
    private val endDate: String?
) {
    suspend operator fun invoke(
        occupancy: FlowCollector<Resource<OccupancyResponse>>
    ) {

        occupancy.emit(Resource.Loading)
        val result: Resource<OccupancyResponse> = try {
            // A null locale, property code or date is sent as an empty string, so the request is
            // still made.
            val response = repository.dashboardApi.getOccupancyDetails(
                repository.locale ?: "",
                // The deeplink property code wins unless it is missing or empty
                (if (PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) PREF_PROPERTY_CODE.getString()
                else PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()) ?: "",
                startDate?: "",
                endDate?: "",

                )
            // A missing inner response fails this check too.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.    Error(ErrorModel(response.response?.error))
            }
        } catch(exc:Exception){
            Resource.Error( repository.toErrorModel(exc))
        }
        occupancy.emit(result)
    }

}
