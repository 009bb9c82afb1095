/*
 * Exposes the billing API calls as flows of Resource values. The four fetches wrap their work in a
 * cold flow builder, so nothing runs until the flow is collected and each collection runs again.
 * The send is a suspend call that returns the flow its action builds. Each helper receives this
 * repository together with the call's arguments.
 */
package unnamed

import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.DataDetailResponse
import com.belmelio.grow.app.data.model.response.LastPaymentResponse
import com.belmelio.grow.app.data.model.response.MonthSummaryResponse
import com.belmelio.grow.app.data.model.response.PaymentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The monthly billing of the current property: last payment, month summary, payments, line
 * details, and the summary mailed to the property.
 */
class MonthlyBillingRepository @Inject constructor(val autobillingApi: AutobillingApi) : TagLogger(2) {

    fun fetchLastPaymentData(): Flow<Resource<LastPaymentResponse>> =
        flow { fetchLastPaymentData(this@MonthlyBillingRepository) }

    fun fetchMonthSummaryData(month: Int, startDate: String, endDate: String, billingPeriod: String): Flow<Resource<MonthSummaryResponse>> =
        flow { fetchMonthSummaryData(this@MonthlyBillingRepository, month, startDate, endDate, billingPeriod) }

    fun fetchPaymentData(billingId: Int, propertyCode: String, startDate: String, endDate: String): Flow<Resource<PaymentResponse>> =
        flow { MonthlyBillingPaymentFetcher(this@MonthlyBillingRepository, billingId, propertyCode, startDate, endDate).invoke(this) }

    /**
     * All four arguments are nullable and are passed on as given.
     */
    fun fetchDetails(id: String?, type: String?, startDate: String?, endDate: String?): Flow<Resource<DataDetailResponse>> =
        flow { fetchDetails(this@MonthlyBillingRepository, id, type, startDate, endDate) }

    /**
     * Unlike the other four methods, this one is suspend and returns whatever flow
     * SendBillingToPropertyAction.invoke builds, so any work invoke does before building that flow
     * happens at call time rather than at collection.
     */
    suspend fun sendBillingToProperty(month: Int, year: String, startDate: String, endDate: String): Flow<Resource<BaseApiResponse>> =
        SendBillingToPropertyAction(this, month, year, startDate, endDate).invoke()
}
