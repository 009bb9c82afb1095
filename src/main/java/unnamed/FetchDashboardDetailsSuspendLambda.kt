/*
 * Emits Loading, then one result for a dashboard detail request built from stored preferences and
 * the repository's dashboard API. A non-200 status or any thrown exception becomes an Error, so
 * collectors see Loading followed by a single outcome.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.DashboardDetailModel

internal suspend fun FlowCollector<Resource<DashboardDetailModel>>.emitFetchDashboardDetails(
    repository: NewDashboardRepository, propCode: String?, filter: String?
) {
    emit(Resource.Loading)
    val result: Resource<DashboardDetailModel> = try {
        // A property code stored from a deep link takes precedence over the saved one.
        val propertyCode = if (PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) {
            PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
        } else {
            PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
        }

        // A null locale or stored property code throws at !! and the catch turns it into an Error.
        // A null propCode or filter is sent as an empty string instead.
        val data = repository.dashboardApi.fetchDashboardDetails(
            repository.locale!!,
            propertyCode!!,
            propCode.orEmpty(),
            filter.orEmpty()
        )

        if (data.response.status != 200) {
                Resource.Error(
                    ErrorModel(message = data.response.error)
                )
        } else {
            Resource.Success(data)
        }

    } catch (e: Exception) {
            Resource.Error(
                repository.toErrorModel(
                    e
                )
            )
    }
    emit(result)
}
