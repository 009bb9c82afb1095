/*
 * Requests payments for one billing record and date range, and reports progress to a flow
 * collector: Loading first, then one result. A status of 200 in the inner response gives Success;
 * any other status, or any exception mapped by the repository, gives Error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.PaymentResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK

class MonthlyBillingPaymentFetcher(
    private val repository: MonthlyBillingRepository,
    private val billingId: Int,
    private val propertyCode: String,
    private val startDate: String,
    private val endDate: String
) {
    suspend operator fun invoke(
        payments: FlowCollector<Resource<PaymentResponse>>
    ) {

        payments.emit(Resource.Loading)
        val result: Resource<PaymentResponse> = try {
            // A null locale or property code makes the force-unwrap throw, which the catch below
            // turns into an Error.
            val response = repository.autobillingApi.getPayments(
                repository.locale!!,
                billingId,
                propertyCode,
                // The deeplink property code wins unless it is missing or empty
                (if (PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().isNullOrEmpty()) PREF_PROPERTY_CODE.getString()
                else PREF_PROPERTY_CODE_FROM_DEEPLINK.getString())!!,
                startDate,
                endDate

            )
            // A missing inner response also fails this check and yields an Error.
            if (response.response?.status == 200) {
                Resource.Success(response)
            } else {
                Resource.    Error(ErrorModel(response.response?.error))
            }
        } catch(exc:Exception){
            Resource.Error( repository.toErrorModel(exc))
        }
        payments.emit(result)
    }

}
