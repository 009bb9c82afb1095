/*
 * Emits a loading state and then one final resource for a dashboard fetch into the given flow
 * collector. The locale and property code are read when the call runs, and the request goes
 * through the repository's dashboard API. Any exception thrown while fetching becomes an error
 * resource, so a failed call ends in a second emission.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.NewDashboardResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

class FetchNewDashboardDataCoroutine(
    private val repository: NewDashboardRepository,
    private val dateFilter: String?,
    private val typeFilter: String?) {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<NewDashboardResponse>>
    ) {
        collector.emit(Resource.Loading)
        val result: Resource<NewDashboardResponse> = try {

            // A null locale or a null chosen property code makes its !! throw, which the catch
            // below turns into an error resource; null filters are sent as empty strings.
            val response =
                repository.dashboardApi.fetchNewDashboardData(
                    repository.locale!!,
                    // A property code from a deeplink takes precedence over the stored one
                    (if(PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) PREF_PROPERTY_CODE.getString() else PREF_PROPERTY_CODE_FROM_DEEPLINK.getString())!!,
                    dateFilter ?: "",
                    typeFilter ?: ""
                )

            // Success depends on the status inside the body, not on the call returning; a missing
            // inner response compares as null and goes to the error branch.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.Error(ErrorModel(response.response?.error))
            }
        } catch (e: Exception) {
            Resource.Error(repository.toErrorModel(e))
        }
        collector.emit(result)
    }
}
