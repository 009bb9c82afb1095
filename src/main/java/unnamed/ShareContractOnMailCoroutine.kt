/*
 * Emits Loading, then asks the property service to email the contract and emits one Success or
 * Error. The redirect property code prefers the deep-link preference and otherwise uses the stored
 * property code. Any exception, including a null locale, is mapped through the repository's
 * toErrorModel.
 */
package unnamed

import com.belmelio.grow.app.data.model.ErrorModel
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<BaseApiResponse>>.shareContractOnMail(propertyDashboardRepository: PropertyDashboardRepository) {
    emit(Resource.Loading)
    val result: Resource<BaseApiResponse> = try {
        val service: PropertyService = propertyDashboardRepository.propertyService
        val propertyCode: String = propertyDashboardRepository.locale!!
        val prefKeyPropertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
        // If the chosen preference is null, toString() turns it into the text "null" rather than
        // throwing.
        val redirectPropertyCode = (if (prefKeyPropertyCode.isNullOrEmpty()) PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
                                    else PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()).toString()

        val loginResponse: BaseApiResponse = service.sendContractOnMail(propertyCode, redirectPropertyCode)

        // Only a status of exactly 200 counts as success; any other status, or a missing response,
        // becomes an Error built from the response's error.
        if (loginResponse.response?.status == 200)
            Resource.Success(loginResponse)
        else
            Resource.Error(ErrorModel(loginResponse.response?.error))
    } catch (e: Exception) {
        Resource.Error(propertyDashboardRepository.toErrorModel(e))
    }
    emit(result)
}
