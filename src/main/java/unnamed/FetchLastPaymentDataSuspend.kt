/*
 * Fetches monthly billing data as a flow step: it emits Loading, then one Success when the
 * response status is 200, or one Error for any other status, a missing response or a thrown
 * exception.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.LastPaymentResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<LastPaymentResponse>>.fetchLastPaymentData(repository: MonthlyBillingRepository) {
    emit(Resource.Loading)
    val resource: Resource<LastPaymentResponse> = try {
        val deeplinkPropertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
        // The deeplink property code wins when non-empty, otherwise the stored one is used; a null
        // locale or code fails the !! and lands in the catch as an Error.
        val result = repository.autobillingApi.getMonthlyBilling(
            repository.locale!!,
            (if (deeplinkPropertyCode.getString().isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString() else deeplinkPropertyCode.getString())!!
        )
        when (result.response?.status) {
            200 -> {
                Resource.Success(result)
            }

            else -> {
                Resource.Error(ErrorModel(result.response?.error))
            }
        }
    } catch (ex: Exception) {
        Resource.Error(repository.toErrorModel(ex))
    }
    emit(resource)
}
