/*
 * Emits Loading, then one Success or Error for a month summary fetched through the repository's
 * billing API. A body status of 200 gives Success with the whole response. Any other status, or a
 * missing response section, gives Error wrapping that section's error. Any thrown exception
 * becomes Error through the repository's own mapping.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<MonthSummaryResponse>>.fetchMonthSummaryData(
    repository: MonthlyBillingRepository,
    month: Int,
    startDate: String,
    endDate: String,
    billingPeriod: String
) {
    emit(Resource.Loading)
    val result: Resource<MonthSummaryResponse> = try {
        val response =
            repository.autobillingApi.getMonthSummary(
                repository.locale!!,
                month,
                startDate,
                // Falls back to the stored property code when none came from a deeplink
                PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().run {
                    // An empty deeplink code counts as absent. If both codes are null, the !!
                    // throws and the catch below turns that into Error.
                    if (this.isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString() else PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
                }!!,
                endDate,
                billingPeriod
            )
        if (response.response?.status == 200)
            Resource.Success(response)
        else
            Resource.Error(ErrorModel(response.response?.error))
    } catch (e: Exception) {
        Resource.Error(repository.toErrorModel(e))
    }
    emit(result)
}
