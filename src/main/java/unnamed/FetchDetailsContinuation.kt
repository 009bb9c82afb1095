/*
 * Emits Loading, then exactly one Resource for a monthly detail request. The result is Success
 * only when the response body is present and reports status 200. Otherwise it is Error carrying
 * that body's error. Any exception thrown by the call is converted through toErrorModel.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.DataDetailResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<DataDetailResponse>>.fetchDetails(
    monthlyBillingRepository: MonthlyBillingRepository,
    montYear: String?,
    learnerProfileId: String?,
    accessToken: String?,
    locale: String?
) {
    emit(Resource.Loading)
    val result: Resource<DataDetailResponse> = try {
        // A null repository locale makes the !! throw inside the try, so it becomes an Error
        // result instead of escaping the flow.
        val response = monthlyBillingRepository.autobillingApi.getDetails(
            monthlyBillingRepository.locale!!,
            montYear,
            learnerProfileId,
            accessToken,
            locale
        )
        if (response.response == null || response.response?.status == null || response.response?.status != 200)
            Resource.Error(
                ErrorModel(
                    response.response?.error
                )
            )
        else
            Resource.Success(
                response
            )
    } catch (e: Exception) {
        Resource.Error(monthlyBillingRepository.toErrorModel(e))
    }
    emit(result)
}
